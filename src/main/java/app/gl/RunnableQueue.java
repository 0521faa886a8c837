/*
 * wrap returns its argument unchanged, so the caller's own runnable is what runs.
 */
package app.gl;

/**
 * Hands the redraw callback of a surface on to the GL view.
 */
public final class RunnableQueue {
    public final int kind;

    public RunnableQueue(int kind) {
        this.kind = kind;
    }

    public final Runnable wrap(Runnable runnable) {
        return runnable;
    }
}
