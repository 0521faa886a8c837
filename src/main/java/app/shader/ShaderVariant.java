/*
 * Builds one of three shader pairs, chosen by the variant number fixed at construction, and stores
 * its handles in four shared int fields whose meaning depends on that number. Variant 0 draws
 * colored geometry whose alpha comes from the first texture coordinate. Variant 1 uses GLSL ES
 * 3.00 to draw a scaled, textured quad with an opacity factor and needs no vertex buffers. Any
 * other value draws plain textured geometry. initSources and initLocations branch on variant in
 * the same way, so callers must read the handle fields according to the variant.
 */
package app.shader;

import app.gl.ShaderProgram;

public class ShaderVariant extends ShaderProgram {
   /**
    * Selects the shader pair. Only 0 and 1 are special cases; every other value, negatives
    * included, takes the textured path.
    */
   public final int variant;
   public int firstHandle;
   public int matrixHandle;
   public int thirdHandle;
   public int secondHandle;

   public ShaderVariant(int variant) {
      this.variant = variant;
      // Set before super(), whose initSources and initLocations read it.
      super();
   }

   @Override
   public void initLocations() {
      if(variant != 0) {
         if(variant != 1) {
            this.matrixHandle = this.getUniformLocation("view_proj_matrix");
            // For variants other than 0 and 1, firstHandle holds the rm_Vertex attribute and
            // thirdHandle holds the sTexture sampler.
            this.firstHandle = this.getAttribLocation("rm_Vertex");
            this.secondHandle = this.getAttribLocation("rm_TexCoord0");
            this.thirdHandle = this.getUniformLocation("sTexture");
         } else {
            this.matrixHandle = this.getUniformLocation("view_proj_matrix");
            // Variant 1 has no vertex attributes, so every location here is a uniform.
            // firstHandle holds opacity and secondHandle holds the sampler.
            this.firstHandle = this.getUniformLocation("opacity");
            this.secondHandle = this.getUniformLocation("sTexture");
            this.thirdHandle = this.getUniformLocation("scale");
         }

      } else {
         // In variant 0, thirdHandle holds the rm_Vertex attribute and secondHandle holds
         // the rm_TexCoord0 attribute.
         this.thirdHandle = this.getAttribLocation("rm_Vertex");
         this.secondHandle = this.getAttribLocation("rm_TexCoord0");
         this.matrixHandle = this.getUniformLocation("view_proj_matrix");
         this.firstHandle = this.getUniformLocation("color");
      }
   }

   @Override
   public void initSources() {
      if(variant != 0) {
         if(variant != 1) {
            this.vertexSource = "uniform mat4 view_proj_matrix;\nattribute vec4 rm_Vertex;\nattribute vec2 rm_TexCoord0;\nvarying vec2 vTextureCoord;\n/*UNIFORMS*/\n\nvoid main() {\n  gl_Position = view_proj_matrix * rm_Vertex;\n  vTextureCoord = rm_TexCoord0;\n  /*POST_VERTEX*/;\n}";
            this.fragmentSource = "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform sampler2D sTexture;\n/*UNIFORMS*/\n\nvoid main() {\n  gl_FragColor = texture2D(sTexture, vTextureCoord);\n  /*POST_FRAGMENT*/;\n}";
         } else {
            // Positions and UVs come from constant arrays indexed by gl_VertexID % 6, so every six
            // vertices form two triangles covering scale.x by scale.y on each side of the origin.
            // For example, vertex 4 gives id 4, position (1,1) times scale and UV (1,0). The v
            // coordinate runs from 1 at the bottom edge to 0 at the top.
            this.vertexSource = "#version 300 es\nuniform mat4 view_proj_matrix;\nuniform vec2 scale;\nout vec2 vTextureCoord;\n\nconst vec2 VERTICES[6] = vec2[6](\n    vec2(-1.0, -1.0),\n    vec2(1.0, -1.0),\n    vec2(-1.0, 1.0),\n\n    vec2(1.0, -1.0),\n    vec2(1.0, 1.0),\n    vec2(-1.0f, 1.0)\n);\n\nconst vec2 UVS[6] = vec2[6](\n    vec2(0.0, 1.0),\n    vec2(1.0, 1.0),\n    vec2(0.0, 0.0),\n\n    vec2(1.0, 1.0),\n    vec2(1.0, 0.0),\n    vec2(0.0, 0.0)\n);\n\nvoid main() {\n  int id = gl_VertexID % 6;\n  vec4 vertex = vec4(VERTICES[id] * scale, 0.0, 1.0);\n  vec2 uv = UVS[id];\n  gl_Position = view_proj_matrix * vertex;\n  vTextureCoord = uv;\n}";
            this.fragmentSource = "#version 300 es\nprecision mediump float;\n\nin vec2 vTextureCoord;\nout vec4 fragColor;\nuniform sampler2D sTexture;\nuniform float opacity;\n\nvoid main() {\n  fragColor = texture(sTexture, vTextureCoord) * opacity;\n}";
         }
      } else {
         // The color's alpha is replaced by rm_TexCoord0.x, so in this variant the attribute at
         // secondHandle carries per-vertex alpha rather than a texture coordinate.
         this.vertexSource = "precision highp float;\nattribute vec4 rm_Vertex;\nattribute vec2 rm_TexCoord0;\nuniform mat4 view_proj_matrix;\nuniform mediump vec4 color;\nvarying mediump vec4 vColor;\n\nvoid main() {\n    vColor = color;\n    vColor.a = rm_TexCoord0.x;\n    gl_Position = view_proj_matrix * rm_Vertex;\n}";
         this.fragmentSource = "precision mediump float;\nvarying vec4 vColor;\n\nvoid main() {\n    gl_FragColor = vColor;\n}";
      }

   }
}
