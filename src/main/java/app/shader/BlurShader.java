/*
 * Keeps ColorShader's program but replaces its vertex stage with one that raises each vertex in z
 * by a sine of time and x; it also adds the time uniform's handle.
 */
package app.shader;

/**
 * The water shader: a ColorShader whose surface waves with the time uniform, 0 to 2 pi per cycle.
 */
public final class BlurShader extends ColorShader {
   public int timeHandle;

   @Override
   public void initLocations() {
      super.initLocations();
      this.timeHandle = this.getUniformLocation("time");
   }

   @Override
   public void initSources() {
      super.initSources();
      // Runs after super so only the vertex source is replaced; the amplitude is 0.5 and the
      // wavelength about 126 units along x.
      this.vertexSource = "precision highp float;\nattribute vec4 rm_Vertex;\nuniform mat4 view_proj_matrix;\nuniform float time;\nvoid main() {\n    vec4 p = rm_Vertex;\n    p.z += sin(time + p.x * 0.05) * 0.5;\n    gl_Position = view_proj_matrix * p;\n}";
   }
}
