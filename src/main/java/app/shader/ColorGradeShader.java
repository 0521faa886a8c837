/*
 * Draws one sprite frame on a quad. The vertex stage turns the quad's x and z into a 0..1 uv. The
 * fragment stage picks the frame's grid cell and samples it there. It multiplies the sampled RGB
 * by ColorShader's color and takes alpha from color alone. initLocations adds the four sprite
 * uniforms to ColorShader's handles.
 */
package app.shader;

/**
 * The sprite shader of the animal and the birds: a ColorShader whose color tints one frame of an
 * RGB sprite sheet. The mesh is a quad in x/z from -10 to 10, which gives the frame's uv.
 */
public final class ColorGradeShader extends ColorShader {
   public int frameCountHandle;
   public int inverseColumnsHandle;
   public int spriteParamsHandle;
   public int textureHandle;

   @Override
   public void initLocations() {
      super.initLocations();
      this.frameCountHandle = this.getUniformLocation("frameCount");
      // Holds 1 / columns; the shader gets the column count back as its reciprocal.
      this.inverseColumnsHandle = this.getUniformLocation("inverseColumns");
      this.spriteParamsHandle = this.getUniformLocation("spriteParams");
      this.textureHandle = this.getUniformLocation("sTexture");
   }

   @Override
   public void initSources() {
      // x -10 maps to u 0 and x 10 to u 1. The fragment stage clamps the frame to frameCount - 1
      // and finds its cell. Example: with 4 columns (inverseColumns 0.25), frame 6 is column 2,
      // row 1. A centre uv of 0.5 then samples (2.5, 1.5) scaled by spriteParams.yw.
      this.vertexSource = "precision highp float;\nattribute vec4 rm_Vertex;\nuniform mat4 view_proj_matrix;\nvarying vec2 vUv;\nvoid main() {\n    vUv = rm_Vertex.xz * 0.05 + 0.5;\n    gl_Position = view_proj_matrix * rm_Vertex;\n}";
      // spriteParams holds frame count, frame width, frame and frame height; widths are in uv.
      this.fragmentSource = "precision mediump float;\nuniform vec4 color;\nuniform sampler2D sTexture;\nuniform int frameCount;\nuniform float inverseColumns;\nuniform vec4 spriteParams;\nvarying vec2 vUv;\nvoid main() {\n    float frame = min(floor(spriteParams.z), float(frameCount - 1));\n    vec2 cell = vec2(mod(frame, 1.0 / inverseColumns), floor(frame * inverseColumns));\n    gl_FragColor = vec4(texture2D(sTexture, (cell + vUv) * spriteParams.yw).rgb * color.rgb, color.a);\n}";
   }
}
