/*
 * Mutable holder for the five floats of one SceneConfig.settings entry.
 */
package app.scene;

public final class Settings {
    public float minHeight;
    public float maxHeight;
    public float minDistance;
    public float maxDistance;
    public float clockScale;
}
