/*
 * Keeps one looping TimelineEvent per effect in events, which must hold an EnumMap before add or
 * progress is called.
 */
package app.timeline;

import java.util.EnumMap;

/**
 * The scene's effects keyed by SceneEffect; the renderer advances them each frame.
 */
public final class Timeline {
    public final int kind;
    public long lastUpdateMillis;
    public Object events;

    public Timeline(int kind) {
        this.kind = kind;
    }

    /**
     * Adding an effect again replaces its event with a new one, so it restarts at 0.
     */
    public final void add(Enum effect, float duration) {
        ((EnumMap) events).put(effect, new TimelineEvent(duration, true));
    }

    public final float progress(Enum effect) {
        // For an effect never added, the map returns null and this throws a NullPointerException.
        return ((TimelineEvent) ((EnumMap) events).get(effect)).value;
    }
}
