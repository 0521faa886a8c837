/*
 * Sets up the GL state of a wallpaper scene and keeps the matrices used to draw it.
 * onSurfaceCreated parses the GL version, records extension support, builds shaders, releases the
 * previous animal's GL objects after a preferences change, loads textures and meshes, prepares the
 * text and overlay textures, and sets camera and depth state. onSurfaceChanged derives the
 * viewport and projections from the surface size. applyTransform combines modelMatrix, viewMatrix
 * and projectionMatrix into mvpMatrix, sharing rotationTemp with rotateMatrix as scratch.
 * onSurfaceCreated casts this to WallpaperRenderer, so it works only on that subclass.
 */
package app.gl;

import android.app.Service;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Scanner;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.nortavo.nativeopengles.NativeGLES;

import app.common.ObjectHolder;
import app.glsl.VariantHolder;
import app.renderer.WallpaperRenderer;
import app.scene.Animal;
import app.scene.AnimalRegistry;
import app.shader.BlurShader;
import app.shader.ColorGradeShader;
import app.shader.ColorShader;
import app.shader.ShaderVariant;
import app.shader.VertexAttribute;
import app.shader.VignetteShader;

public abstract class SceneRenderer implements android.opengl.GLSurfaceView.Renderer {
	public static final int[] framebufferDepth = {android.opengl.GLES20.GL_DEPTH_ATTACHMENT};
	public static final int[] defaultFramebufferDepth = {android.opengl.GLES30.GL_DEPTH};
	public boolean flagC;
	public boolean flagD;
	public boolean flagE;
	public boolean flagK;
	public Service service;
	public BaseWallpaperEngine engine;
	public SharedPreferences prefs;
	public boolean debugLogging;
	public int glMajor;
	public int glMinor;
	public String extensions;
	public String glRenderer;
	public boolean aepSupported;
	/**
	 * frameCount and frameStartMillis are reset to 0 and to the current time on every
	 * onSurfaceChanged.
	 */
	public long frameCount;
	public long frameStartMillis;
	public long startTimeMillis;
	public long lastFrameMillis;
	public int viewWidth;
	public int viewHeight;
	public float aspectRatio;
	public boolean powerSaving;
	public boolean blurRequested;
	public float fovZoom;
	public float[] modelMatrix;
	public float[] viewMatrix;
	public float[] projectionMatrix;
	public float[] orthoMatrix;
	public float[] mvpMatrix;
	public float scale;
	public float timeScale;
	public RendererConfig host;
	/**
	 * Needs at least 32 floats: rotateMatrix writes a rotation at offset 0 and the product at
	 * offset 16, and applyTransform reuses offset 0 for the view-model product.
	 */
	public float[] rotationTemp;
	public Resources resources;
	public VariantHolder resourceCache;
	public FloatBuffer quadBuffer;
	public Calendar calendar;

	/**
	 * Builds a symmetric frustum with near 50 and far 10000, where fov is the full vertical angle
	 * in degrees, so fov/360·π is half the angle in radians. For example, fov 60 and aspect 0.5
	 * give h = tan(30°)·50 ≈ 28.87 and w ≈ 14.43.
	 */
	public static void setPerspective(float[] m, float fov, float aspectRatio) {
		float near = 50.0f;
		float far = 10000.0f;
		float h = (float) (Math.tan((fov / 360.0f) * 3.1415925f) * near);
		float w = h * aspectRatio;
		android.opengl.Matrix.frustumM(m, 0, -w, w, -h, h, near, far);
	}

	/**
	 * Sets mvpMatrix = projection · view · model, with model = T · S · Rx · Ry · Rz. A vertex is
	 * therefore rotated about z, then y, then x, then scaled and translated. Angles are in
	 * degrees, as android.opengl.Matrix expects.
	 */
	public final void applyTransform(
		float tX,
		float tY,
		float tZ,
		float rX,
		float rY,
		float rZ,
		float sX,
		float sY,
		float sZ
	) {
		float[] mM = this.modelMatrix;
		android.opengl.Matrix.setIdentityM(mM, 0);
		// These two steps rotate by 0 degrees, so the identity is still in place when the
		// translation is applied.
		android.opengl.Matrix.setRotateM(this.modelMatrix, 0, 0.0f, 1.0f, 0.0f, 0.0f);
		rotateMatrix(this.modelMatrix, 0.0f, 0.0f, 1.0f, 0.0f);
		android.opengl.Matrix.translateM(mM, 0, tX, tY, tZ);
		android.opengl.Matrix.scaleM(mM, 0, sX, sY, sZ);
		rotateMatrix(this.modelMatrix, rX, 1.0f, 0.0f, 0.0f);
		rotateMatrix(this.modelMatrix, rY, 0.0f, 1.0f, 0.0f);
		rotateMatrix(this.modelMatrix, rZ, 0.0f, 0.0f, 1.0f);
		float[] mV = viewMatrix;
		float[] mM2 = this.modelMatrix;
		// rotationTemp[0..15] now holds view · model and overwrites the last rotation, which is no
		// longer needed.
		android.opengl.Matrix.multiplyMM(this.rotationTemp, 0, mV, 0, mM2, 0);
		float[] temp = this.rotationTemp;
		android.opengl.Matrix.multiplyMM(
			this.mvpMatrix,
			0,
			projectionMatrix,
			0,
			temp,
			0
		);
	}

	/**
	 * Drains every pending GL error, because glGetError returns one flag per call; each code is
	 * logged except 1286, which is consumed without logging.
	 */
	public final void checkGlError(String op) {
			while (true) {
				int error = android.opengl.GLES20.glGetError();
				if (error == 0) {
					break;
				} else if (error != 1286) {
					Log.e("LWP Renderer", op + ": glError " + error);
				}
			}
		}

	/**
	 * Built lazily on the first call, which must happen on the GL thread with host set, because it
	 * queries GL and reads host's context. Its third map serves as a cache from asset path to
	 * texture id, as onSurfaceCreated uses it.
	 */
	public final VariantHolder getResourceCache() {
		if (this.resourceCache == null) {
			VariantHolder res = new VariantHolder(1);
			res.second = new HashMap<>();
			res.third = new HashMap<>();
			int[] maxTex = new int[1];
			android.opengl.GLES20.glGetIntegerv(
				android.opengl.GLES20.GL_MAX_TEXTURE_SIZE,
				maxTex,
				0
			);
			this.resourceCache = res;
			res.first = this.host.getContext();
		}
		return this.resourceCache;
	}

	/**
	 * Only a major version of exactly 3 counts; a parsed 4 returns false.
	 */
	public final Boolean isGles3() {
		return this.glMajor == 3;
	}

	/**
	 * Post-multiplies m by a rotation of a degrees about (x, y, z), so m becomes m · R. The
	 * product lands in rotationTemp[16..31] and is copied back into m.
	 */
	public final void rotateMatrix(float[] m, float a, float x, float y, float z) {
		android.opengl.Matrix.setRotateM(this.rotationTemp, 0, a, x, y, z);
		float[] temp = this.rotationTemp;
		android.opengl.Matrix.multiplyMM(
			temp,
			16,
			m,
			0,
			temp,
			0
		);
		System.arraycopy(this.rotationTemp, 16, m, 0, 16);
	}

	/**
	 * Always uses texture unit 0 and points the sampler uniform at it, so a second texture bound
	 * this way replaces the first.
	 */
	public final void bindTexture(int textureId, int uniformLocation) {
		android.opengl.GLES20.glActiveTexture(android.opengl.GLES20.GL_TEXTURE0);
		android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, textureId);
		android.opengl.GLES20.glUniform1i(uniformLocation, 0);

	}

	/**
	 * aspect is width/height: at 1080×1920 it is 0.5625, so the frustum spans x −0.5625..0.5625
	 * and y −1..1 between depths 2 and 250. A height of 0 gives an infinite or NaN aspect, because
	 * float division does not throw.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.frameStartMillis = System.currentTimeMillis();
		this.frameCount = 0;
		android.opengl.GLES20.glViewport(0, 0, width, height);
		float aspect = (float) width / height;
		this.aspectRatio = aspect;
		android.opengl.Matrix.frustumM(
			projectionMatrix,
			0,
			-aspect,
			aspect,
			-1.0f,
			1.0f,
			2.0f,
			250.0f
		);
		android.opengl.Matrix.orthoM(orthoMatrix, 0, -1.0f, 1.0f, -1.0f, 1.0f, 2.0f, 250.0f);
		this.viewWidth = width;
		this.viewHeight = height;

	}

	/**
	 * Every glGetString, shader constructor and texture call below needs the GL context to be
	 * current on this thread.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		this.extensions = android.opengl.GLES20.glGetString(
			android.opengl.GLES20.GL_EXTENSIONS
		);
		this.glRenderer = android.opengl.GLES20.glGetString(
			android.opengl.GLES20.GL_RENDERER
		);
		String str = this.extensions;
		str.contains("GL_IMG_texture_compression_pvrtc");
		str = this.extensions;
		str.contains("GL_EXT_texture_compression_s3tc");
		str = this.extensions;
		str.contains("GL_OES_vertex_half_float");
		str = this.extensions;
		str.contains("GL_ARM_shader_framebuffer_fetch_depth_stencil");
		str = this.extensions;
		str.contains("GL_EXT_shader_pixel_local_storage");
		str = this.extensions;
		str.contains("GL_QCOM_shading_rate");
		if (this.debugLogging) {
			Log.d("LWP Renderer", "OpenGL ES extensions:\n" + str);
		}
		// These 2.0 defaults remain when GL_VERSION is null or contains no numbers.
		this.glMajor = 2;
		this.glMinor = 0;
		String version = android.opengl.GLES20.glGetString(
			android.opengl.GLES20.GL_VERSION
		);
		if (version != null) {
			if (this.debugLogging) {
				Log.d(
					"LWP Renderer",
					"Reported OpenGL ES version: \"" + version + "\""
				);
			}
			Scanner parser = new Scanner(version);
			// Each run of characters other than digits and apostrophes is a delimiter, so the
			// tokens are digit groups. For "OpenGL ES 3.2 build 1.13" the tokens are 3, 2, 1 and
			// 13: 3 becomes glMajor, 2 becomes glMinor, and the rest are skipped.
			parser.useDelimiter("[^\\d']+");
			int found = 0;
			while (parser.hasNext()) {
				if (parser.hasNextInt()) {
					if (found == 0) {
						this.glMajor = parser.nextInt();
						found++;
					}
					if (found == 1 && parser.hasNextInt()) {
						this.glMinor = parser.nextInt();
						found++;
					}
				}
				// One token is consumed on every pass, so a token that is not an int, such as one
				// too large for int, cannot stall the loop.
				if (parser.hasNext()) {
					parser.next();
				}
			}
			// Forces major 3 when this prefix appears, whatever the scanner read.
			if (version.contains("OpenGL ES 3")) {
				this.glMajor = 3;
			}
			if (this.debugLogging) {
				Log.d(
					"LWP Renderer",
					"Scanned version: " + this.glMajor + "." + this.glMinor
				);
			}
		}
		if (this.debugLogging) {
			Log.d(
				"LWP Renderer",
				"AEP: " + (this.aepSupported ? true : Boolean.FALSE)
			);
		}
		String rd = this.glRenderer;
		if (rd.contains("Mali-")) {
			boolean isGL32Plus = glMajor == 3 && this.glMinor >= 2;
			boolean isBifrostOrLater = !rd.contains("Mali-4") && !rd.contains("Mali-8");
			boolean isMaliT = rd.contains("Mali-T");
		}
		long now = System.currentTimeMillis();
		WallpaperRenderer renderer = (WallpaperRenderer) this;
		NativeGLES nativeGles = renderer.nativeGl;
		// The extension string is read again from GL, and each flag below is set by a plain
		// substring match on it.
		String ext = android.opengl.GLES20.glGetString(
			android.opengl.GLES20.GL_EXTENSIONS
		);
		// Qualcomm variable rate shading (GL_QCOM_shading_rate)
		nativeGles.qcomShadingRateSupported = ext.contains("GL_QCOM_shading_rate");

		// EXT multisampled render to texture
		nativeGles.multisampledRttSupported = ext.contains("GL_EXT_multisampled_render_to_texture");

		// EXT fragment shading rate
		nativeGles.extShadingRateSupported = ext.contains("GL_EXT_fragment_shading_rate");

		// The shader constructors compile and link, so they need the current context. They must
		// run before the two put calls, which read positionLocation from the new shaders.
		renderer.finalShader = new ShaderVariant(2);
		renderer.colorShader = new ColorShader();
		renderer.blurShader = new BlurShader();
		renderer.skyShader = new ColorGradeShader();
		renderer.traceShader = new ShaderVariant(0);
		renderer.vignetteShader = new VignetteShader();
		renderer.billboardShader = new ShaderVariant(1);
		renderer.uniformCache.put(
			renderer.colorShader.positionLocation,
			new VertexAttribute()
		);
		renderer.waterUniforms.put(
			renderer.blurShader.positionLocation,
			new VertexAttribute()
		);
		// Replacing the path map empties the texture cache, so the settings texture lookup below
		// uploads again instead of reusing an id from an earlier surface.
		if (this.getResourceCache() != null) {
			getResourceCache().third = new HashMap<>();
		}

		// After a preferences change, the GL objects of the previous mesh and animal are released
		// before the new ones load. A handle of -1 means not allocated. Buffers are freed only
		// when both the vertex and index buffers exist, and animal textures are freed only when
		// animalMesh is set.
		if (renderer.prefsChanged) {
			// Dropping the cache means the next getResourceCache call builds a fresh one; the call
			// inside the texture loop below does so on its first pass.
			renderer.resourceCache = null;
			System.gc();
			Mesh pm = renderer.animalMesh;
			if (pm != null) {
				int vb = pm.vertexBuffer;
				if (vb != -1) {
					int ib = pm.indexBuffer;
					if (ib != -1) {
						int[] b = new int[]{vb, ib};
						android.opengl.GLES20.glDeleteBuffers(2, b, 0);
						pm.vertexBuffer = -1;
						pm.indexBuffer = -1;
					}
				}
				int ta = pm.textureA;
				if (ta != -1) {
					int[] t = new int[]{ta};
					android.opengl.GLES20.glDeleteTextures(1, t, 0);
					pm.textureA = -1;
				}
				int tb = pm.textureB;
				if (tb != -1) {
					int[] t = new int[]{tb};
					android.opengl.GLES20.glDeleteTextures(1, t, 0);
					pm.textureB = -1;
				}
				int tc = pm.textureC;
				if (tc != -1) {
					int[] t = new int[]{tc};
					android.opengl.GLES20.glDeleteTextures(1, t, 0);
					pm.textureC = -1;
				}
				int td = pm.textureD;
				if (td != -1) {
					int[] t = new int[]{td};
					android.opengl.GLES20.glDeleteTextures(1, t, 0);
					pm.textureD = -1;
				}
				renderer.animalMesh = null;
				// animalTextures must be non-null whenever animalMesh was set; it holds the
				// per-animation ids loaded on the previous run.
				int[] at = renderer.animalTextures;
				int len = at.length;
				for (int k = 0; k < len; k++) {
					int texId = at[k];
					int[] t = new int[]{texId};
					renderer.getResourceCache();
					android.opengl.GLES20.glDeleteTextures(1, t, 0);
				}
			}
			System.gc();
			// Cleared so the release runs once per change.
			renderer.prefsChanged = false;
		}

		// AnimalRegistry.selectedSpecies selects the animal, so it must be a valid index into
		// AnimalRegistry.animals. One texture is loaded per animation, from textures/<animal
		// name>/<animation name>/animal.rgb.fp16.
		Animal currentAnimal = AnimalRegistry.animals[AnimalRegistry.selectedSpecies];
		// animalTextures[i] holds the texture for animations[i]. Each animation's second element
		// must be a SpriteSheet, whose width and height give the texture size.
		renderer.animalTextures = new int[currentAnimal.animations.length];
		for (int di = 0; di < currentAnimal.animations.length; di++) {
			ObjectHolder animation = currentAnimal.animations[di];
			renderer.animalTextures[di] = renderer
				.getResourceCache()
				.loadFpTexture(
				((SpriteSheet) animation.second).width,
				((SpriteSheet) animation.second).height,
				"textures/" + currentAnimal.name + "/" + animation.first + "/animal.rgb.fp16"
			);
		}

			renderer.birdTexture = renderer.getResourceCache().loadFpTexture(
			renderer.birdSheet.width,
			renderer.birdSheet.height,
			"textures/bird.rgb.fp16"
		);
		// Each field receives the model at the path in its own call, and Mesh.loadMesh is given
		// the field's previous mesh. For example, treeMeshA gets models/sun and mountainMeshB gets
		// models/water.
		renderer.horizonMesh = Mesh.loadMesh(
			renderer.horizonMesh,
			renderer.host.getContext(),
			"models/center_rock_bright"
		);
		renderer.ridgeMesh = Mesh.loadMesh(
			renderer.ridgeMesh,
			renderer.host.getContext(),
			"models/center_rock_dark"
		);
		renderer.cloudMeshA = Mesh.loadMesh(
			renderer.cloudMeshA,
			renderer.host.getContext(),
			"models/clouds"
		);
		renderer.cloudMeshB = Mesh.loadMesh(
			renderer.cloudMeshB,
			renderer.host.getContext(),
			"models/clouds_2"
		);
		// The animal mesh path is the animal's name plus -Idle. This is the mesh whose buffers and
		// textures are released on the next preferences change.
		renderer.animalMesh = Mesh.loadMesh(
			renderer.animalMesh,
			renderer.host.getContext(),
			"models/" + currentAnimal.name + "-Idle"
		);
		renderer.hillMeshA = Mesh.loadMesh(
			renderer.hillMeshA,
			renderer.host.getContext(),
			"models/mountains_bright"
		);
		renderer.trunkMesh = Mesh.loadMesh(
			renderer.trunkMesh,
			renderer.host.getContext(),
			"models/mountains_dark"
		);
		renderer.grassMeshA = Mesh.loadMesh(
			renderer.grassMeshA,
			renderer.host.getContext(),
			"models/ground_1"
		);
		renderer.grassMeshB = Mesh.loadMesh(
			renderer.grassMeshB,
			renderer.host.getContext(),
			"models/ground_2"
		);
		renderer.grassyTrunkMesh = Mesh.loadMesh(
			renderer.grassyTrunkMesh,
			renderer.host.getContext(),
			"models/hills"
		);
		renderer.mountainMeshB = Mesh.loadMesh(
			renderer.mountainMeshB,
			renderer.host.getContext(),
			"models/water"
		);
		renderer.waterMesh = Mesh.loadMesh(
			renderer.waterMesh,
			renderer.host.getContext(),
			"models/water_highlights"
		);
		renderer.birdMesh = Mesh.loadMesh(
			renderer.birdMesh,
			renderer.host.getContext(),
			"models/bird1"
		);
		renderer.treeMeshA = Mesh.loadMesh(
			renderer.treeMeshA,
			renderer.host.getContext(),
			"models/sun"
		);
		renderer.treeMeshC = Mesh.loadMesh(
			renderer.treeMeshC,
			renderer.host.getContext(),
			"models/sun_small"
		);
		renderer.treeMeshB = Mesh.loadMesh(
			renderer.treeMeshB,
			renderer.host.getContext(),
			"models/stars"
		);
		renderer.traceMesh = Mesh.loadMesh(
			renderer.traceMesh,
			renderer.host.getContext(),
			"models/shooting_star"
		);
		renderer.vignetteMesh = Mesh.loadMesh(
			renderer.vignetteMesh,
			renderer.host.getContext(),
			"models/vignette-round-vntao"
		);
		TextRenderer rt = renderer.textRenderer;
		// A 384×128 ARGB_4444 bitmap with a canvas for drawing on it; texImage2D below uploads its
		// current pixels and sizes the texture to match.
		rt.bitmap = Bitmap.createBitmap(384, 128, Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(rt.bitmap);
		rt.canvas = canvas;
		int[] textureIds = new int[1];
		android.opengl.GLES20.glGenTextures(1, textureIds, 0);
		int textId = textureIds[0];
		rt.texture = textId;
		android.opengl.GLES20.glBindTexture(
			android.opengl.GLES20.GL_TEXTURE_2D,
			textId
		);
		// Nearest filtering when shrinking, linear when enlarging, and clamped edges so that
		// texels at the border do not wrap to the opposite side.
		android.opengl.GLES20.glTexParameterf(
			android.opengl.GLES20.GL_TEXTURE_2D,
			android.opengl.GLES20.GL_TEXTURE_MIN_FILTER,
			android.opengl.GLES20.GL_NEAREST
		);
		android.opengl.GLES20.glTexParameterf(
			android.opengl.GLES20.GL_TEXTURE_2D,
			android.opengl.GLES20.GL_TEXTURE_MAG_FILTER,
			android.opengl.GLES20.GL_LINEAR
		);
		android.opengl.GLES20.glTexParameteri(
			android.opengl.GLES20.GL_TEXTURE_2D,
			android.opengl.GLES20.GL_TEXTURE_WRAP_S,
			android.opengl.GLES20.GL_CLAMP_TO_EDGE
		);
		android.opengl.GLES20.glTexParameteri(
			android.opengl.GLES20.GL_TEXTURE_2D,
			android.opengl.GLES20.GL_TEXTURE_WRAP_T,
			android.opengl.GLES20.GL_CLAMP_TO_EDGE
		);
		GLUtils.texImage2D(android.opengl.GLES20.GL_TEXTURE_2D, 0, rt.bitmap, 0);
		OverlayRenderer overlay = renderer.overlayRenderer;
		// Four vertices of five floats each (x, y, z, u, v) form a square 0.09 wide at z −5,
		// ordered bottom-left, bottom-right, top-left, top-right.
		float[] quadVertices = {
			-0.045f,
			-0.045f,
			-5.0f,
			0.0f,
			0.0f,
			0.045f,
			-0.045f,
			-5.0f,
			1.0f,
			0.0f,
			-0.045f,
			0.045f,
			-5.0f,
			0.0f,
			1.0f,
			0.045f,
			0.045f,
			-5.0f,
			1.0f,
			1.0f
		};
		// 20 floats × 4 bytes = 80 bytes, allocated direct and in native byte order so GL can read
		// it.
		FloatBuffer bb = ByteBuffer.allocateDirect(80).order(
			java.nio.ByteOrder.nativeOrder()
		).asFloatBuffer();
		overlay.vertices = bb;
		// position(0) rewinds the buffer after put, so reads start at the first vertex.
		overlay.vertices.put(quadVertices).position(0);
		VariantHolder rc = overlay.renderer.getResourceCache();
				final String path = "textures/settings.png";
				int texId;
				// reuse the texture if it was already uploaded
				if (((HashMap) rc.third).containsKey(path)) {
					texId = (Integer) ((HashMap) rc.third).get(path);
				} else {
					// The texture is created with repeat wrapping, unlike the text texture, and is
					// stored in the path cache once uploaded.
					int[] texHandle = new int[1];
					android.opengl.GLES20.glGenTextures(1, texHandle, 0);
					texId = texHandle[0];
					android.opengl.GLES20.glBindTexture(android.opengl.GLES20.GL_TEXTURE_2D, texId);
					android.opengl.GLES20.glTexParameterf(
							android.opengl.GLES20.GL_TEXTURE_2D,
							android.opengl.GLES20.GL_TEXTURE_MIN_FILTER,
							android.opengl.GLES20.GL_NEAREST
					);
					android.opengl.GLES20.glTexParameterf(
							android.opengl.GLES20.GL_TEXTURE_2D,
							android.opengl.GLES20.GL_TEXTURE_MAG_FILTER,
							android.opengl.GLES20.GL_LINEAR
					);
					android.opengl.GLES20.glTexParameteri(
							android.opengl.GLES20.GL_TEXTURE_2D,
							android.opengl.GLES20.GL_TEXTURE_WRAP_S,
							android.opengl.GLES20.GL_REPEAT
					);
					android.opengl.GLES20.glTexParameteri(
							android.opengl.GLES20.GL_TEXTURE_2D,
							android.opengl.GLES20.GL_TEXTURE_WRAP_T,
							android.opengl.GLES20.GL_REPEAT
					);
					java.io.InputStream is = rc.openAsset(path);
					Bitmap settingsBitmap;
					try {
						settingsBitmap = android.graphics.BitmapFactory.decodeStream(is);
					} finally {
						if (is != null) try {
							is.close();
						} catch (IOException ignored) {}
					}
					GLUtils.texImage2D(android.opengl.GLES20.GL_TEXTURE_2D, 0, settingsBitmap, 0);
					// Recycled right after upload, because texImage2D has already copied the
					// pixels into GL.
					settingsBitmap.recycle();
					((HashMap) rc.third).put(path, texId);
				}
				overlay.texture = texId;

		Log.d(
			"LWP Renderer",
			"onSurfaceCreated loading time: " + (System.currentTimeMillis() - now) + " ms."
		);
		// Places the eye at (0, 0, −5) looking at the origin with y up; applyTransform multiplies
		// by this view matrix.
		android.opengl.Matrix.setLookAtM(
			viewMatrix,
			0,
			0.0f,
			0.0f,
			-5.0f,
			0.0f,
			0.0f,
			0.0f,
			0.0f,
			1.0f,
			0.0f
		);
		// LEQUAL lets a fragment at equal depth pass, so geometry redrawn at the same depth is not
		// rejected; depth clears to 1 and color clears to white.
		android.opengl.GLES20.glEnable(android.opengl.GLES20.GL_DEPTH_TEST);
		android.opengl.GLES20.glDepthFunc(android.opengl.GLES20.GL_LEQUAL);
		android.opengl.GLES20.glClearDepthf(1.0f);
		android.opengl.GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);

	}
}
