/*
 * Draws an indexed mesh in one flat color. initSources supplies a vertex shader that multiplies
 * each position by view_proj_matrix and a fragment shader that writes the color uniform unchanged,
 * and initLocations caches the handles that draw uses. draw binds the mesh buffers, sets up the
 * vertex attributes, has the renderer apply a transform, uploads the resulting matrix and issues
 * one indexed triangle draw.
 */
package app.shader;

import app.gl.Mesh;
import app.gl.ShaderProgram;
import app.renderer.WallpaperRenderer;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ColorShader extends ShaderProgram {
   public int colorHandle;
   public int positionLocation;
   public int viewProjLocation;

   @Override
   public void initLocations() {
      this.positionLocation = this.getAttribLocation("rm_Vertex");
      this.viewProjLocation = this.getUniformLocation("view_proj_matrix");
      this.colorHandle = this.getUniformLocation("color");
   }

   @Override
   public void initSources() {
      this.vertexSource = "precision highp float;\nattribute vec4 rm_Vertex;\nuniform mat4 view_proj_matrix;\nvoid main() {\n    gl_Position = view_proj_matrix * rm_Vertex;\n}";
      this.fragmentSource = "precision mediump float;\nuniform vec4 color;\n\nvoid main() {\n    gl_FragColor = color;\n}";
   }

   public final void draw(WallpaperRenderer renderer, Mesh mesh, float x, float y, float z, float angle, float scaleX, float scaleY, float scaleZ, Map attributes) {
      // The vertex and index buffers must both be bound before the pointer setup and draw below
      // read offsets from them.
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mesh.vertexBuffer);
      GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mesh.indexBuffer);
      GLES20.glEnableVertexAttribArray(this.positionLocation);
      if(attributes == null) {
         // Without extra attributes, each position is three floats packed 12 bytes apart, starting
         // at offset 0 of the bound vertex buffer.
         GLES20.glVertexAttribPointer(this.positionLocation, 3, GLES20.GL_FLOAT, false, 12, 0);
      } else {
         for (Map.Entry entry : (Set<Map.Entry>) attributes.entrySet()) {
            VertexAttribute attr = (VertexAttribute) entry.getValue();
            int location = (Integer) entry.getKey();
            Objects.requireNonNull(attr);
            // Each extra attribute is read as three half floats with an 8-byte stride.
            GLES20.glVertexAttribPointer(location, 3, GLES30.GL_HALF_FLOAT, false, 8, 0);
         }
      }

      // The matrix uploaded next is read from renderer.mvpMatrix after applyTransform has been
      // given this object's position, angle and scale, so this call must come before the upload.
      renderer.applyTransform(x, y, z, 0.0F, 0.0F, angle, scaleX, scaleY, scaleZ);
      GLES20.glUniformMatrix4fv(this.viewProjLocation, 1, false, renderer.mvpMatrix, 0);
      // Each triangle takes three 16-bit indices, so a mesh with triangleCount 2 draws 6 indices
      // starting at offset 0 of the index buffer.
      GLES20.glDrawElements(GLES20.GL_TRIANGLES, mesh.triangleCount * 3, GLES20.GL_UNSIGNED_SHORT, 0);
      checkGlError("glDrawElements ColorShader");
   }
}
