/*
 * Fixed duration and looping flag, with a public value that starts at 0.
 */
package app.timeline;

/**
 * One effect's progress: value runs from 0 to 1 over duration milliseconds, and wraps when looping.
 */
public final class TimelineEvent {
    public final float duration;
    public final boolean looping;
    public float value;

    public TimelineEvent(float duration, boolean looping) {
        this.duration = duration;
        this.looping = looping;
    }
}
