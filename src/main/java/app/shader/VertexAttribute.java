package app.shader;

/**
 * Marks an attribute location that ColorShader.draw reads as three half floats per 8-byte vertex.
 */
public final class VertexAttribute {}
