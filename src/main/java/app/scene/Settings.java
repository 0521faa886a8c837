package app.scene;

/**
 * Public mutable fields with no initializers, so any field left unassigned reads 0.0F.
 */
public final class Settings {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float depth;
}
