/*
 * Loads a model asset into a vertex buffer object and an index buffer object, and records how many
 * triangles the indices form. Buffers are generated and filled in the GL context current on the
 * calling thread, so loadMesh must run there. The texture fields only hold names and are not set
 * by loading.
 */
package app.gl;

import android.content.Context;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.glsl.VariantHolder;

/**
 * A model in two GL buffers. Texture names are -1 while none is held.
 */
public final class Mesh {
    public int vertexBuffer = -1;
    public int indexBuffer = -1;
    public int textureA = -1;
    public int textureB = -1;
    public int textureC = -1;
    public int textureD = -1;
    public int triangleCount;

    /**
     * Reads the asset at path: two little-endian ints, the vertex byte count and the index count,
     * then the vertex bytes in the layout the mesh's draw call binds, then unsigned short indices.
     * Both go into new buffers of the current context; old, when given, is refilled.
     */
    public static Mesh loadMesh(Mesh old, Context context, String path) {
        byte[] file;
        try {
            file = VariantHolder.readAllBytes(context.getAssets().open(path));
        } catch (IOException e) {
            throw new UncheckedIOException(path, e);
        }
        // glBufferData reads from a direct buffer starting at its position, so the bytes are
        // copied into a little-endian direct buffer and rewound for the header reads.
        ByteBuffer data = ByteBuffer.allocateDirect(file.length).order(ByteOrder.LITTLE_ENDIAN);
        ((Buffer) data.put(file)).position(0);
        // After the two header ints the position is 8, so the vertex upload that follows starts
        // right after the header.
        int vertexBytes = data.getInt();
        int indexCount = data.getInt();
        Mesh mesh = old != null ? old : new Mesh();
        int[] buffers = new int[2];
        GLES20.glGenBuffers(2, buffers, 0);
        mesh.vertexBuffer = buffers[0];
        mesh.indexBuffer = buffers[1];
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mesh.vertexBuffer);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBytes, data, GLES20.GL_STATIC_DRAW);
        ((Buffer) data).position(8 + vertexBytes);
        GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mesh.indexBuffer);
        // Each unsigned short index takes two bytes.
        GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexCount * 2, data, GLES20.GL_STATIC_DRAW);
        // Example: 36 indices give 12 triangles; integer division drops any leftover indices.
        mesh.triangleCount = indexCount / 3;
        return mesh;
    }
}
