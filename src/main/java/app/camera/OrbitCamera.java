/*
 * Chooses the keyframe and direction of each camera sweep and resets the shared OrbitState to the
 * start of it. keyframes must be non-empty before setMode, which indexes it and takes its length
 * as a modulus.
 */
package app.camera;

import app.motion.OrbitKeyframe;

/**
 * Sweeps through the keyframes. Mode 2 is the one-shot intro on the next keyframe; mode 1
 * ping-pongs on the current one. A sweep lasts baseDuration x durationFactor milliseconds.
 */
public final class OrbitCamera {
    public final OrbitState state = new OrbitState();
    public OrbitKeyframe[] keyframes;
    public int keyframeIndex;
    public float baseDuration = 10000.0f;
    public float durationFactor = 1.0f;
    public long lastUpdateMillis;
    public int mode;

    public final void setMode(int mode) {
        this.mode = mode;
        if (mode == 2) {
            // With 3 keyframes, index 2 wraps back to 0.
            keyframeIndex = (keyframeIndex + 1) % keyframes.length;
            state.reversed = false;
        } else {
            // The ping-pong starts back from where the last sweep ended.
            state.reversed = !state.reversed;
        }
        // Must come before setKeyframe, which copies durationScale into duration.
        state.durationScale = baseDuration * durationFactor;
        state.setKeyframe(keyframes[keyframeIndex]);
        state.lastTimeMillis = 0;
        state.rawProgress = 0.0;
        state.progress = 0.0f;
        // Places eye and target at the new sweep's start pose right away.
        state.update();
    }
}
