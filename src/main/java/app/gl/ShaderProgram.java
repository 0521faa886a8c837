/*
 * Base class for GL shader programs. The no-argument constructor calls initSources, where a
 * subclass fills vertexSource and fragmentSource with GLSL strings. It then compiles and links
 * them, binds the program, and calls initLocations so the subclass can look up attributes and
 * uniforms on programId. getAttribLocation and getUniformLocation throw instead of returning -1.
 * create returns AxisHelper instances, and the layout getters return 0 unless overridden.
 */
package app.gl;

import android.util.Log;
import android.view.View;

import app.layout.AxisHelper;
import app.layout.ListLayout;

public abstract class ShaderProgram {
	public int programId;
	public Object fragmentSource;
	public Object vertexSource;

	/**
	 * Loops until GL_NO_ERROR and logs each pending error; unlike SceneRenderer.checkGlError, it
	 * logs every code.
	 */
	public static void checkGlError(String op) {
			while (true) {
				int error = android.opengl.GLES20.glGetError();
				if (error == android.opengl.GLES20.GL_NO_ERROR) {
					break;
				} else {
					Log.e("Base Shader", op + ": glError " + error);
				}
			}
		}

	/**
	 * Only orientations 0 and 1 are accepted, each passed through to AxisHelper; any other value
	 * throws IllegalArgumentException.
	 */
	public static ShaderProgram create(ListLayout layout, int orientation) {
		if (orientation != 0) {
			if (orientation != 1) {
				throw new IllegalArgumentException("invalid orientation");
			}
			return new AxisHelper(layout, 1);
		}
		return new AxisHelper(layout, 0);
	}

	/**
	 * Returns the shader handle, or 0 when creation or compilation fails. On a compile failure,
	 * the info log and the source are logged and the shader is deleted.
	 */
	public static int compileShader(int type, String source) {
		int shader = android.opengl.GLES20.glCreateShader(type);
		if (shader != 0) {
			android.opengl.GLES20.glShaderSource(shader, source);
			android.opengl.GLES20.glCompileShader(shader);
			int[] compiled = new int[1];
			android.opengl.GLES20.glGetShaderiv(
				shader,
				android.opengl.GLES20.GL_COMPILE_STATUS,
				compiled,
				0
			);
			if (compiled[0] == 0) {
				Log.e("Base Shader", "Could not compile shader " + type + ":");
				Log.e("Base Shader", android.opengl.GLES20.glGetShaderInfoLog(shader));
				Log.e("Base Shader", source);
				android.opengl.GLES20.glDeleteShader(shader);
				shader = 0;
			}
		}
		return shader;
	}

	public abstract void initSources();

	public abstract void initLocations();

	/**
	 * A name that is not an active attribute of the linked program yields -1, which is turned into
	 * a RuntimeException.
	 */
	public int getAttribLocation(String name) {
		int location = android.opengl.GLES20.glGetAttribLocation(programId, name);
		checkGlError("glGetAttribLocation " + name);
		if (location != -1) {
			return location;
		}
		throw new RuntimeException("Could not get attribute location for " + name);
	}

	/**
	 * These layout getters and setOrientation are defaults that return 0 or do nothing unless a
	 * subclass overrides them.
	 */
	public int getX(View view) { return 0; }

	public int getY(View view) { return 0; }

	public int getWidth(View view) { return 0; }

	public int getHeight(View view) { return 0; }

	public int getSizeA() { return 0; }

	public int getSizeB() { return 0; }

	public int getSizeC() { return 0; }

	public int getSizeD() { return 0; }

	public int getSizeE() { return 0; }

	public int getSizeF() { return 0; }

	public int getSizeG() { return 0; }

	public int getOffsetA(View view) { return 0; }

	public int getOffsetB(View view) { return 0; }

	public int getUniformLocation(String name) {
		int location = android.opengl.GLES20.glGetUniformLocation(programId, name);
		checkGlError("glGetUniformLocation " + name);
		if (location != -1) {
			return location;
		}
		throw new RuntimeException("Could not get uniform location for " + name);
	}

	public void setOrientation(int orientation) {}

	public void use() {
		android.opengl.GLES20.glUseProgram(programId);
	}

	/**
	 * initSources and initLocations run from this superclass constructor, before subclass field
	 * initializers and constructor bodies, so they cannot rely on fields set there.
	 */
	public ShaderProgram() {
		this.initSources();
		// a failed compile or link leaves program 0 in use
		int program = 0;
		int vertexShader = compileShader(android.opengl.GLES20.GL_VERTEX_SHADER, (String) this.vertexSource);
		if (vertexShader != 0) {
			int fragmentShader = compileShader(android.opengl.GLES20.GL_FRAGMENT_SHADER, (String) this.fragmentSource);
			if (fragmentShader != 0) {
				program = android.opengl.GLES20.glCreateProgram();
				if (program != 0) {
					android.opengl.GLES20.glAttachShader(program, vertexShader);
					checkGlError("glAttachShader");
					android.opengl.GLES20.glAttachShader(program, fragmentShader);
					checkGlError("glAttachShader");
					android.opengl.GLES20.glLinkProgram(program);
					checkGlError("glLinkProgram");
					int[] linkStatus = new int[1];
					android.opengl.GLES20.glGetProgramiv(
						program,
						android.opengl.GLES20.GL_LINK_STATUS,
						linkStatus,
						0
					);
					if (linkStatus[0] != android.opengl.GLES20.GL_TRUE) {
						Log.e("Base Shader", "Could not link program: ");
						Log.e(
							"Base Shader",
							android.opengl.GLES20.glGetProgramInfoLog(program)
						);
						android.opengl.GLES20.glDeleteProgram(program);
						program = 0;
					}
				}
				// Attached shaders are only flagged and go with their program.
				android.opengl.GLES20.glDeleteShader(fragmentShader);
			}
			// Reached whether or not the fragment shader compiled, so the vertex shader is
			// released in every case.
			android.opengl.GLES20.glDeleteShader(vertexShader);
		}
		this.programId = program;
		// Leaves the program bound, so initLocations and any setup right after construction act on
		// it.
		android.opengl.GLES20.glUseProgram(this.programId);
		this.initLocations();
	}

	/**
	 * Stores the two objects as the sources without compiling anything, so programId stays 0.
	 */
	public ShaderProgram(androidx.emoji2.text.h_2 drawable) {
		this.programId = 0;
		this.fragmentSource = new androidx.emoji2.text.d_2();
		this.vertexSource = drawable;
	}

	/**
	 * Sets nothing: programId stays 0 and both sources stay null.
	 */
	public ShaderProgram(int kind) {}
}
