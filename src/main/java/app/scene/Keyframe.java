/*
 * Orbit keyframe created with super(0), adding one flipped flag.
 */
package app.scene;

import app.motion.OrbitKeyframe;

public final class Keyframe extends OrbitKeyframe {
    public boolean flipped;

    public Keyframe() {
        super(0);
    }
}
