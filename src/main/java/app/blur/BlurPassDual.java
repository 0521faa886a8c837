/*
 * Builds a GLSL program that blurs along one direction per draw. The fragment stage averages the
 * centre texel with taps samples on each side, all weighted equally. The tap count is written into
 * the source as the constant TAPS. The vertex stage maps the quad's -1..1 positions to 0..1 uv.
 * initLocations records the handles that callers and RenderTargets.drawPass use.
 */
package app.blur;

import app.gl.ShaderProgram;

/**
 * One direction of a box blur over a full-screen quad: taps samples on each side of the centre,
 * spaced 1.5 steps so each linear fetch spans two texels.
 */
public class BlurPassDual extends ShaderProgram {
    public final int taps;
    public int directionHandle;
    public int positionHandle;
    public int strengthHandle;
    public int textureHandle;

    public BlurPassDual(int taps) {
        this.taps = taps;
        super();
    }

    /**
     * The shader multiplies this with direction and strength and divides by 256, so at strength 1
     * one step is 1.5/256 of the texture.
     */
    public float spacing() {
        return 1.5f;
    }

    @Override
    public void initLocations() {
        this.positionHandle = this.getAttribLocation("position");
        this.directionHandle = this.getUniformLocation("direction");
        this.strengthHandle = this.getUniformLocation("strength");
        this.textureHandle = this.getUniformLocation("sTexture");
    }

    @Override
    public void initSources() {
        this.vertexSource = "attribute vec2 position;\nvarying vec2 vUv;\nvoid main() {\n  vUv = position * 0.5 + 0.5;\n  gl_Position = vec4(position, 0.0, 1.0);\n}";
        // Example: taps 3 reads the centre plus 3 samples each way, 7 in all, so each has weight
        // 1/7.
        this.fragmentSource = "precision mediump float;\nuniform sampler2D sTexture;\nuniform float strength;\nuniform vec2 direction;\nvarying vec2 vUv;\nconst int TAPS = " + this.taps + ";\nvoid main() {\n  vec2 step = direction * strength * " + this.spacing() + " / 256.0;\n  vec4 sum = texture2D(sTexture, vUv);\n  for (int i = 1; i <= TAPS; i++) {\n    sum += texture2D(sTexture, vUv + step * float(i)) + texture2D(sTexture, vUv - step * float(i));\n  }\n  gl_FragColor = sum / float(2 * TAPS + 1);\n}";
    }
}
