/*
 * Draws a colour gradient over the screen. Positions arrive already in clip space, and each
 * vertex's weight mixes the two colour uniforms. The rasteriser interpolates the result across
 * each triangle, and the fragment stage writes it unchanged.
 */
package app.shader;

import app.gl.ShaderProgram;

/**
 * Screen-space vignette at fixed attribute slots: 0 the position, 1 the weight that mixes the
 * outer color (0) into the inner one (1). Needs OpenGL ES 3.0.
 */
public final class VignetteShader extends ShaderProgram {
   public int innerColorHandle;
   public int outerColorHandle;

   @Override
   public void initLocations() {
      // Only uniforms are looked up; the layout qualifiers pin the attributes, so callers bind
      // slots 0 and 1 directly.
      this.innerColorHandle = this.getUniformLocation("innerColor");
      this.outerColorHandle = this.getUniformLocation("outerColor");
   }

   @Override
   public void initSources() {
      // Example: weight 0.25 gives 75% outer colour and 25% inner.
      this.vertexSource = "#version 300 es\nlayout(location = 0) in vec2 position;\nlayout(location = 1) in float weight;\nuniform vec4 innerColor;\nuniform vec4 outerColor;\nout vec4 vColor;\nvoid main() {\n  vColor = mix(outerColor, innerColor, weight);\n  gl_Position = vec4(position, 0.0, 1.0);\n}";
      this.fragmentSource = "#version 300 es\nprecision mediump float;\nin vec4 vColor;\nout vec4 fragColor;\nvoid main() {\n  fragColor = vColor;\n}";
   }
}
