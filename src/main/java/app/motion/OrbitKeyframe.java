/*
 * Adds a fixed kind to ObjectHolder's two slots. OrbitState casts a keyframe's slots to poses and
 * each pose's slots to Vec3.
 */
package app.motion;

import app.common.ObjectHolder;

/**
 * A camera keyframe (kind 0) holds its start and end poses in first and second; a pose
 * (VectorKeyframe) holds the eye and the target as Vec3.
 */
public class OrbitKeyframe extends ObjectHolder {
    public final int kind;

    public OrbitKeyframe(int kind) {
        this.kind = kind;
    }
}
