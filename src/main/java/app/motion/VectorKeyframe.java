/*
 * An OrbitKeyframe whose kind is always 1; OrbitState reads its two slots as Vec3.
 */
package app.motion;

/**
 * A camera pose: the eye in first and the target in second.
 */
public final class VectorKeyframe extends OrbitKeyframe {
    public VectorKeyframe() {
        super(1);
    }
}
