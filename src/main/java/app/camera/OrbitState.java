/*
 * Turns sweep progress into an eye and a target by interpolating linearly between a keyframe's two
 * poses. eye and target are fixed objects that update overwrites in place.
 */
package app.camera;

import app.gl.Vec3;
import app.motion.OrbitKeyframe;

/**
 * Where the camera is on its sweep between a keyframe's two poses. progress runs 0 to 1 over
 * duration milliseconds; reversed runs the sweep from the second pose back to the first.
 */
public final class OrbitState {
    public final Vec3 eye = new Vec3();
    public final Vec3 target = new Vec3();
    public OrbitKeyframe keyframe;
    public float durationScale;
    public double duration;
    public long lastTimeMillis;
    public double rawProgress;
    public float progress;
    public boolean reversed;

    public final void setKeyframe(OrbitKeyframe keyframe) {
        this.keyframe = keyframe;
        // Copies durationScale as it stands now, so durationScale has to be set first.
        this.duration = durationScale;
    }

    public final void update() {
        // Example: progress 0.25 with reversed set gives t 0.75, three quarters of the way from
        // the first pose.
        float t = reversed ? 1.0f - progress : progress;
        OrbitKeyframe from = (OrbitKeyframe) keyframe.first;
        OrbitKeyframe to = (OrbitKeyframe) keyframe.second;
        set(eye, (Vec3) from.first, (Vec3) to.first, t);
        set(target, (Vec3) from.second, (Vec3) to.second, t);
    }

    /**
     * Mixes each axis linearly: t 0 yields a, t 1 yields b.
     */
    private static void set(Vec3 out, Vec3 a, Vec3 b, float t) {
        out.x = a.x + (b.x - a.x) * t;
        out.y = a.y + (b.y - a.y) * t;
        out.z = a.z + (b.z - a.z) * t;
    }
}
