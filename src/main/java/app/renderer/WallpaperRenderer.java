/*
 * Draws an animated landscape live wallpaper with OpenGL ES. Each frame it advances a set of timed
 * effect values, the rotation angle and a keyframed orbit camera, then draws the animal sprite,
 * sky, terrain, water, birds or a shooting star, clouds, a clock that always faces the camera, and
 * a vignette, with colours taken from a palette chosen by the frame timer's time of day. When a
 * blur is active, the same scene is drawn into an offscreen framebuffer, blurred vertically and
 * then horizontally between two textures, and copied to the screen with a full-screen quad.
 * onSurfaceChanged builds the offscreen targets and projection that the blur path of onDrawFrame
 * uses, and onSurfaceCreated resets the camera and clock fades and can change the stored animal
 * once per new day.
 */
package app.renderer;

import app.blur.BlurPassDual;
import app.blur.BlurPassSingle;

import app.camera.OrbitCamera;
import app.motion.OrbitKeyframe;
import app.camera.OrbitState;

import app.fonts.FontLineHeights;

import app.gl.FrameBufferObject;
import app.gl.FrameRateLimiter;
import app.gl.Mesh;
import app.gl.OverlayRenderer;
import app.gl.RenderTargets;
import app.gl.RendererConfig;
import app.gl.SceneRenderer;
import app.gl.ShaderProgram;
import app.gl.SpriteSheet;
import app.gl.TextRenderer;
import app.gl.Vec3;

import app.shader.BlurShader;
import app.shader.ColorGradeShader;

import app.math.MathUtil;

import app.scene.Animal;
import app.scene.AnimalRegistry;
import app.scene.Palette;
import app.scene.SceneConfig;
import app.scene.SceneEffect;
import app.scene.Settings;
import app.scene.SkyPalettes;

import app.shader.ColorShader;
import app.shader.ShaderVariant;

import app.glsl.VariantHolder;

import app.time.FrameTimer;

import app.timeline.Timeline;
import app.timeline.TimelineEvent;

import app.util.EnumOrdinals;

import app.shader.VignetteShader;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.service.wallpaper.WallpaperService;
import android.text.format.Time;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.nortavo.nativeopengles.NativeGLES;

/**
 * Extends SceneRenderer, whose inherited state (matrices, view size, quad buffer, preferences,
 * frame counters) is filled in by the constructor and the two surface callbacks here and read on
 * every frame.
 */
public final class WallpaperRenderer extends SceneRenderer {
    public ColorShader colorShader;
    public ColorGradeShader skyShader;
    public BlurShader blurShader;
    public VignetteShader vignetteShader;
    public ShaderVariant billboardShader;
    public ShaderVariant finalShader;
    public ShaderVariant traceShader;
    /**
     * Rotation multiplier for the fixed-circle camera. onDrawFrame decays it toward a small floor
     * unless it is exactly ±1, then clamps it to the range -30..30.
     */
    public float rotationSpeed;
    public Mesh horizonMesh;
    public Mesh ridgeMesh;
    public Mesh cloudMeshA;
    public Mesh cloudMeshB;
    public Mesh treeMeshA;
    public Mesh treeMeshB;
    public Mesh treeMeshC;
    public Mesh hillMeshA;
    public Mesh trunkMesh;
    public Mesh grassMeshA;
    public Mesh grassMeshB;
    public Mesh grassyTrunkMesh;
    public Mesh mountainMeshB;
    public Mesh waterMesh;
    public Mesh animalMesh;
    public Mesh birdMesh;
    public Mesh traceMesh;
    public Mesh vignetteMesh;
    /**
     * Null until the first onSurfaceChanged. The blur path of onDrawFrame dereferences it, so a
     * frame must not take that path before a surface size is known.
     */
    public RenderTargets offscreenTargets;
    public int birdTexture;
    public int[] animalTextures;
    /**
     * Shared speed factor. It multiplies the rotation step and the rotation floor in onDrawFrame,
     * and sets the orbit camera's durationFactor (×2 at construction, ×3.5 in onSurfaceCreated).
     */
    public float speedScale;
    public Boolean needsTextureReload;
    /**
     * Passed to every colorShader.draw call, so all flat-coloured meshes share one map; the water
     * draw uses its own map in waterUniforms.
     */
    public final HashMap uniformCache;
    public final HashMap waterUniforms;
    /**
     * Set to true only after the daily animal change has written a new value to the preferences.
     */
    public boolean prefsChanged;
    public Boolean vignetteEnabled;
    /**
     * Timer in mode 1 whose timeOfDay ordinal picks the palette in currentPalette and the clock
     * brightness in drawScene; update() is called once per frame before any drawing.
     */
    public final FrameTimer timeMode;
    /**
     * One-shot latch so the animal animation index changes once per AnimalAnimation cycle, not on
     * every frame spent above 0.98 progress.
     */
    public boolean animalChanged;
    /**
     * The six bird positions are reused objects. setOrbitPoint overwrites only their x and y each
     * frame, and the z heights are passed to drawBird as separate constants.
     */
    public final Vec3 birdPos1;
    public final Vec3 birdPos2;
    public final Vec3 birdPos3;
    public final Vec3 birdPos4;
    public final Vec3 birdPos5;
    public final Vec3 birdPos6;
    public final SpriteSheet birdSheet;
    /**
     * Angles in radians on the 3000-unit circle where the current shooting star starts (A) and
     * ends (B). They are drawn again at random at the start of each ShootingStar cycle.
     */
    public float shootingAngleA;
    public float shootingAngleB;
    public final Vec3 starStart;
    public final Vec3 starEnd;
    public final Vec3 starDirection;
    /**
     * 2 uses the orbit camera. Any other value circles the origin using rotationAngle, and 1 also
     * fixes the clock scale at 16.
     */
    public int cameraMode;
    public boolean blurredLock;
    /**
     * 4 fades the clock in and becomes 1 when the fade ends, 3 hides the clock and, once its
     * fade-out event finishes, switches to 4. setClockMode restarts the matching fade.
     */
    public int clockMode;
    public String fontName;
    /**
     * Height multiplier for the clock quad, from FontLineHeights, or 1 for unknown fonts. The quad
     * is drawn at three times this width.
     */
    public float fontScale;
    public boolean clockEnabled;
    public int timeFormat;
    public final NativeGLES nativeGl;
    public final OrbitCamera orbitCamera;
    /**
     * Despite the name, this holds the world position of the clock billboard, not the look-at
     * target. updateCamera computes it and drawScene reads it.
     */
    public final float[] cameraTarget;
    public final OverlayRenderer overlayRenderer;
    public final TextRenderer textRenderer;
    /**
     * Maps each SceneEffect to a TimelineEvent whose value runs from 0 to 1. onDrawFrame advances
     * every value by elapsed milliseconds divided by the event's duration.
     */
    public final Timeline timeline;
    public boolean limitFps;
    public boolean changeAnimalDaily;
    /**
     * Degrees, kept in (-360, 360) by the % 360 in onDrawFrame. Only the non-orbit camera reads
     * it.
     */
    public float rotationAngle;
    public long fps;
    public Object bitmapCache;
    /**
     * Eye position copied from the orbit state by updateCamera. drawScene uses it to measure the
     * eye's distance from the clock.
     */
    public final float[] cameraEye;

    /**
     * Sets up all state that does not need a GL context: matrices, timer, bird and star vectors,
     * camera keyframes and effect durations. GL objects come later in the surface callbacks.
     */
    public WallpaperRenderer(Service service, RendererConfig host) {
        // Zero until onSurfaceChanged stamps the current time. onDrawFrame treats it as the time
        // of the previous frame when it computes the rotation step.
        this.startTimeMillis = 0L;
        this.debugLogging = true;
        this.mvpMatrix = new float[16];
        this.projectionMatrix = new float[16];
        this.orthoMatrix = new float[16];
        this.modelMatrix = new float[16];
        this.viewMatrix = new float[16];
        // 32 floats so drawScene can use the second 16 as scratch output for a matrix product
        // whose inputs include mvpMatrix.
        this.rotationTemp = new float[32];
        this.powerSaving = false;
        this.limitFps = false;
        this.blurRequested = false;
        this.fovZoom = 0.0f;
        this.uniformCache = new HashMap();
        this.waterUniforms = new HashMap();
        this.prefsChanged = false;
        this.vignetteEnabled = true;
        FrameTimer timer = new FrameTimer();
        // Mode 1 is the only mode set here. The Time object gives the timer a clock to read when
        // update() runs.
        timer.mode = 1;
        timer.time = new Time();
        this.timeMode = timer;
        this.animalChanged = false;
        this.birdPos1 = new Vec3();
        this.birdPos2 = new Vec3();
        this.birdPos3 = new Vec3();
        this.birdPos4 = new Vec3();
        this.birdPos5 = new Vec3();
        this.birdPos6 = new Vec3();
        this.birdSheet = new SpriteSheet(133, 133, 3);
        this.shootingAngleA = 0;
        // B starts π/10 (18°) past A, so the start and end angles already differ before the first
        // random pick in drawScene.
        this.shootingAngleB = (float) (Math.PI / 10);
        this.starStart = new Vec3();
        this.starEnd = new Vec3();
        this.starDirection = new Vec3();
        // cameraMode 2 selects the orbit camera, and clockMode 4 starts with a fade-in.
        this.cameraMode = 2;
        this.blurredLock = true;
        this.clockMode = 4;
        // An empty name makes both surface callbacks fall back to Typeface.DEFAULT_BOLD instead of
        // looking up a font resource.
        this.fontName = "";
        this.fontScale = 1;
        this.clockEnabled = true;
        this.timeFormat = 2;
        this.debugLogging = false;
        this.nativeGl = new NativeGLES();

        this.service = service;
        // quadBuffer is then filled with four vertices of five floats each (x, y, z, u, v), 20
        // floats or 80 bytes, forming a triangle strip that covers -1..1 at z = -5. The
        // position(0) call makes GL read from the first float. The blur composite draws it with a
        // 20-byte stride.
        this.host = host;
        ((Buffer) (this.quadBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer())
                .put(new float[]{
                        -1, -1, -5, 0, 0,
                        1, -1, -5, 1, 0,
                        -1, 1, -5, 0, 1,
                        1, 1, -5, 1, 1
                })).position(0);
        this.nativeGl.initialize();

        // Reads the platform feature flag for the OpenGL ES Android Extension Pack into inherited
        // state. Nothing shown here reads it.
        this.aepSupported = service.getPackageManager().hasSystemFeature("android.hardware.opengles.aep");

        this.speedScale = 1;
        this.needsTextureReload = false;
        cameraEye = new float[3];
        cameraTarget = new float[3];
        // The orbit camera starts on the first keyframe with zero progress and lastTimeMillis 0.
        // The first frame that reaches the advance step in onDrawFrame therefore only stamps the
        // time and does not move the camera.
        OrbitCamera cameraState = new OrbitCamera();
        orbitCamera = cameraState;
        OrbitKeyframe[] keyframes = SceneConfig.keyframes;
        cameraState.keyframes = keyframes;
        cameraState.keyframeIndex = 0;
        OrbitKeyframe firstKeyframe = keyframes[0];
        // Uses the durationFactor the camera object had before the next lines overwrite it, so the
        // initial state duration does not include speedScale.
        float duration = cameraState.baseDuration * cameraState.durationFactor;
        OrbitState state = cameraState.state;
        state.durationScale = duration;
        state.setKeyframe(firstKeyframe);
        state.lastTimeMillis = 0;
        state.rawProgress = 0.0;
        state.progress = 0.0f;
        state.update();
        this.orbitCamera.durationFactor = this.speedScale * 2.0f;
        this.overlayRenderer = new OverlayRenderer(this);
        this.textRenderer = new TextRenderer();
        // The events map is an EnumMap keyed by SceneEffect, so onDrawFrame visits the effects in
        // enum order.
        Timeline timeline2 = new Timeline(0);
        timeline2.lastUpdateMillis = 0;
        timeline2.events = new EnumMap(SceneEffect.class);
        this.timeline = timeline2;
        // Durations are milliseconds per 0..1 cycle. For example, Water at 2500 ms advances 16 /
        // 2500 = 0.0064 in a 16 ms frame, and Clouds1 takes almost six minutes per turn. The two
        // clock fades that follow are created directly with looping false (3000 ms in, 400 ms
        // out), so they stop at 1 until setClockMode resets them.
        timeline.add(SceneEffect.Clouds1, 350000.0f);
        timeline.add(SceneEffect.Clouds2, 400000.0f);
        timeline.add(SceneEffect.Water, 2500.0f);
        timeline.add(SceneEffect.BirdWings1, 1000.0f);
        timeline.add(SceneEffect.BirdWings2, 900.0f);
        timeline.add(SceneEffect.AnimalAnimation, 6000.0f);
        timeline.add(SceneEffect.ShootingStar, 1000.0f);
        timeline.add(SceneEffect.BirdsFly, 25000.0f);
        timeline.add(SceneEffect.Camera, 34000.0f);
        ((EnumMap) timeline.events).put(SceneEffect.ClockFadeIn, new TimelineEvent(3000.0f, false));
        ((EnumMap) timeline.events).put(SceneEffect.ClockFadeOut, new TimelineEvent(400.0f, false));
    }

    /**
     * Puts output on a circle of radius 550 around (offsetX, offsetY) in the XY plane and leaves z
     * alone. Angle 0 gives (offsetX, offsetY + 550), and π/2 gives (offsetX + 550, offsetY).
     */
    public static void setOrbitPoint(float angle, float offsetX, float offsetY, Vec3 output) {
        double radians = angle;
        output.x = (float) (Math.sin(radians) * 550.0 + offsetX);
        output.y = (float) (Math.cos(radians) * 550.0 + offsetY);
    }

    /**
     * Draws one bird at 0.15 scale using the sprite frame picked by the fractional part of frame,
     * for example 1.3 → 0.3. The caller must already have made skyShader current, bound the bird
     * texture and set its colour, frame count and column uniforms.
     */
    public final void drawBird(float frame, float x, float y, float z, float rotation) {
        int spriteParamsHandle = this.skyShader.spriteParamsHandle;
        float frameCount = this.birdSheet.frameCount;
        float column = this.birdSheet.frameOffset(frame % 1.0f);
        GLES20.glUniform4f(spriteParamsHandle, frameCount, this.birdSheet.frameWidth, column, this.birdSheet.frameHeight);
        this.skyShader.draw(this, this.birdMesh, x, y, z, rotation, 0.15f, 0.15f, 0.15f, null);
    }

    /**
     * Draws one frame of the scene into whichever framebuffer is bound. The order matters: opaque
     * layers, then the water with its depth-mask change, then clouds and foreground, then the
     * additive clock and the multiplicative vignette, both of which need everything beneath them
     * drawn first. Every palette lookup goes through currentPalette, so the whole frame uses one
     * time-of-day ordinal unless timeMode changes during the call.
     */
    public final void drawScene() {
        // Sets a shading rate through the EXT call if that extension is reported, otherwise
        // through the QCOM call. With neither extension, no rate is set. resetShadingRate later
        // undoes it for the clock.
        if (this.nativeGl.extShadingRateSupported) {
            this.nativeGl.glShadingRateEXT(38574);
        } else if (this.nativeGl.qcomShadingRateSupported) {
            this.nativeGl.glShadingRateQCOM(38574);
        }
        float[] animalColor = currentPalette().shadowColor;
        Animal currentAnimal = AnimalRegistry.animals[AnimalRegistry.selectedSpecies];
        // Each animation entry is a pair whose second element is its sprite sheet. The index also
        // selects the texture in animalTextures, so the two arrays must line up.
        SpriteSheet animalSheet2 = (SpriteSheet) currentAnimal.animations[AnimalRegistry.currentIndex].second;
        // Scaling by 1.1 and capping at 1 holds the final frame for the last ~9% of each cycle.
        // Progress 0.5 gives 0.55, and anything from about 0.91 up gives 1.0.
        float animalProgressInView = Math.min(this.timeline.progress(SceneEffect.AnimalAnimation) * 1.1f, 1.0f);
        this.skyShader.use();
        GLES20.glUniform4f(this.skyShader.colorHandle, animalColor[0], animalColor[1], animalColor[2], 1.0f);
        int frameCountHandle = this.skyShader.frameCountHandle;
        int frameCount = animalSheet2.frameCount;
        GLES20.glUniform1i(frameCountHandle, frameCount);
        bindTexture(this.animalTextures[AnimalRegistry.currentIndex], this.skyShader.textureHandle);
        // Sends 1/columns as a reciprocal. A sheet with 4 columns gives 0.25.
        GLES20.glUniform1f(this.skyShader.inverseColumnsHandle, 1.0f / animalSheet2.columns);
        float column = animalSheet2.frameOffset(animalProgressInView);
        GLES20.glUniform4f(this.skyShader.spriteParamsHandle, frameCount, animalSheet2.frameWidth, column, animalSheet2.frameHeight);
        this.skyShader.draw(this, this.animalMesh,
                currentAnimal.offset.x,
                currentAnimal.offset.y,
                currentAnimal.offset.z,
                0,
                currentAnimal.scale,
                currentAnimal.scale,
                currentAnimal.scale,
                null);
        // Horizon and ridge are flat-coloured meshes at the origin with unit scale. Only the
        // colour uniform changes between these draws.
        float[] sky = currentPalette().skyColor;
        float[] groundBase = currentPalette().groundColor;
        this.colorShader.use();
        GLES20.glUniform4f(this.colorShader.colorHandle, sky[0], sky[1], sky[2], 1.0f);
        this.colorShader.draw(this, this.horizonMesh, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        GLES20.glUniform4f(this.colorShader.colorHandle, groundBase[0], groundBase[1], groundBase[2], 1.0f);
        this.colorShader.draw(this, this.ridgeMesh, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        float[] hillDark = currentPalette().horizonColor;
        float[] hillLight = currentPalette().darkColor;
        float[] mountain = currentPalette().midColor;
        this.colorShader.use();
        GLES20.glUniform4f(this.colorShader.colorHandle, hillDark[0], hillDark[1], hillDark[2], 1.0f);
        this.colorShader.draw(this, this.hillMeshA, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        GLES20.glUniform4f(this.colorShader.colorHandle, mountain[0], mountain[1], mountain[2], 1.0f);
        this.colorShader.draw(this, this.mountainMeshB, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        GLES20.glUniform4f(this.colorShader.colorHandle, hillLight[0], hillLight[1], hillLight[2], 1.0f);
        this.colorShader.draw(this, this.grassMeshB, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        float[] treeDark = currentPalette().celestialColor;
        float[] treeLight = currentPalette().starColor;
        this.colorShader.use();
        GLES20.glUniform4f(this.colorShader.colorHandle, treeDark[0], treeDark[1], treeDark[2], 1.0f);
        this.colorShader.draw(this, this.treeMeshA, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        GLES20.glUniform4f(this.colorShader.colorHandle, treeLight[0], treeLight[1], treeLight[2], 1.0f);
        this.colorShader.draw(this, this.treeMeshB, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        float[] waterShallow = currentPalette().highlightColor;
        float[] waterDeep = currentPalette().distantColor;
        this.colorShader.use();
        // treeMeshC is drawn without writing depth, so nothing drawn later fails the depth test
        // against it. Depth writes are back on before the water.
        GLES20.glDepthMask(false);
        GLES20.glUniform4f(this.colorShader.colorHandle, waterShallow[0], waterShallow[1], waterShallow[2], 1.0f);
        this.colorShader.draw(this, this.treeMeshC, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.uniformCache);
        this.blurShader.use();
        GLES20.glDepthMask(true);
        GLES20.glUniform4f(this.blurShader.colorHandle, waterDeep[0], waterDeep[1], waterDeep[2], 1.0f);
        // Converts Water progress into a phase in radians, one full 2π cycle every 2500 ms.
        // Progress 0.25 gives about 1.571.
        GLES20.glUniform1f(this.blurShader.timeHandle, this.timeline.progress(SceneEffect.Water) * 6.2831855f);
        this.blurShader.draw(this, this.waterMesh, 0, 0, 0, 0, 1.0f, 1.0f, 1.0f, this.waterUniforms);
        float[] birdColor = currentPalette().accentColor;
        // Birds appear only with palettes whose daytime flag is set. At night the shooting-star
        // block below runs instead.
        if (currentPalette().daytime) {
            float wingA = this.timeline.progress(SceneEffect.BirdWings1);
            float wingB = this.timeline.progress(SceneEffect.BirdWings2);
            float orbitAngle = this.timeline.progress(SceneEffect.BirdsFly) * 6.2831855f;
            setOrbitPoint(orbitAngle, 80, -50, this.birdPos1);
            // Negating the angle and subtracting π makes the second group of birds travel the
            // circle in the opposite direction, half a turn out of phase.
            float orbitAngle2 = -orbitAngle - 3.1415927f;
            setOrbitPoint(orbitAngle2, 0, 0, this.birdPos2);
            setOrbitPoint(orbitAngle2, 0, 200, this.birdPos3);
            setOrbitPoint(orbitAngle, 80, 170, this.birdPos4);
            setOrbitPoint(orbitAngle2, 100, 180, this.birdPos5);
            setOrbitPoint(orbitAngle, -100, 200, this.birdPos6);
            this.skyShader.use();
            GLES20.glUniform4f(this.skyShader.colorHandle, birdColor[0], birdColor[1], birdColor[2], 1.0f);
            GLES20.glUniform1i(this.skyShader.frameCountHandle, this.birdSheet.frameCount);
            bindTexture(this.birdTexture, this.skyShader.textureHandle);
            GLES20.glUniform1f(this.skyShader.inverseColumnsHandle, 1.0f / this.birdSheet.columns);
            // Headings in degrees for birds flying in each direction
            float headingA = (-orbitAngle + 1.5707964f) * 57.2958f;
            // At orbitAngle 0 both headings are 90°. As the angle grows, headingA falls and
            // headingB rises by the same number of degrees.
            float headingB = (orbitAngle + 1.5707964f) * 57.2958f;
            drawBird(wingA, this.birdPos1.x, this.birdPos1.y, 140, headingA);
            drawBird(wingB, this.birdPos2.x, this.birdPos2.y, 190, headingB);
            // The 0.3 and 0.6 offsets desynchronise the wing beats; drawBird wraps them with %
            // 1.
            drawBird(wingA + 0.3f, this.birdPos3.x, this.birdPos3.y, 150, headingB);
            drawBird(wingB + 0.3f, this.birdPos4.x, this.birdPos4.y, 160, headingA);
            drawBird(wingA + 0.6f, this.birdPos5.x, this.birdPos5.y, 180, headingB);
            drawBird(wingB + 0.6f, this.birdPos6.x, this.birdPos6.y, 170, headingA);
        }
        float[] cloudColor = currentPalette().lightColor;
        // Converts progress into degrees of negative rotation: progress × -360. Clouds1 at
        // progress 0.25 turns -90°, and the two layers drift apart because their cycles last 350 s
        // and 400 s.
        float cloudLayer1 = this.timeline.progress(SceneEffect.Clouds1) * -6.2831855f * 57.2958f;
        float cloudLayer2 = this.timeline.progress(SceneEffect.Clouds2) * -6.2831855f * 57.2958f;
        this.colorShader.use();
        GLES20.glUniform4f(this.colorShader.colorHandle, cloudColor[0], cloudColor[1], cloudColor[2], 1.0f);
        this.colorShader.draw(this, this.cloudMeshA, 0, 0, 0.0f, cloudLayer1, 1.0f, 1.0f, 1.0f, this.uniformCache);
        this.colorShader.draw(this, this.cloudMeshB, 0, 0, 0.0f, cloudLayer2, 1.0f, 1.0f, 1.0f, this.uniformCache);
        float[] treeTrunk = currentPalette().deepColor;
        float[] grass = currentPalette().fogColor;
        // The draws below go by these flags: showStars swaps trunkMesh for grassyTrunkMesh, and
        // coolTone adds grassMeshA in fogColor. Both use the same colorShader state.
        boolean hasSnow = currentPalette().coolTone;
        boolean hasGrass = currentPalette().showStars;
        this.colorShader.use();
        GLES20.glUniform4f(this.colorShader.colorHandle, treeTrunk[0], treeTrunk[1], treeTrunk[2], 1.0f);
        if (hasGrass) {
            this.colorShader.draw(this, this.grassyTrunkMesh, 0, 0, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, this.uniformCache);
        } else {
            this.colorShader.draw(this, this.trunkMesh, 0, 0, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, this.uniformCache);
        }
        if (hasSnow) {
            GLES20.glUniform4f(this.colorShader.colorHandle, grass[0], grass[1], grass[2], 1.0f);
            this.colorShader.draw(this, this.grassMeshA, 0, 0, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, this.uniformCache);
        }
        float[] shootingStarColor = currentPalette().lightColor;
        boolean isDaytime = currentPalette().daytime;
        // Same array as mvpMatrix, not a copy, so the upload below sends whatever applyTransform
        // left in mvpMatrix.
        float[] shootingStarMatrix = this.mvpMatrix;
        if (!isDaytime) {
            this.traceShader.use();
            GLES20.glUniform4f(this.traceShader.firstHandle, shootingStarColor[0], shootingStarColor[1], shootingStarColor[2], 1.0f);
            float shootingAngleA = this.shootingAngleA;
            float shootingAngleB = this.shootingAngleB;
            // Keeps the value in [0, 1) even when the event reads exactly 1.
            float shootingProgress = (float) ((this.timeline.progress(SceneEffect.ShootingStar) + 0.0f) % 1.0);
            // The first 5% of each 1000 ms cycle (about 50 ms) only picks new angles and draws
            // nothing. B lands 0.4 to 1.4 times π/5 past A, which is about 0.25 to 0.88 radians.
            if (shootingProgress < 0.05f) {
                this.shootingAngleA = (float) (6.283185307179586d * Math.random());
                this.shootingAngleB = this.shootingAngleA + (0.62831855f * (((float) Math.random()) + 0.4f));
            } else {
                // The star starts 3000 units out at height 2000 and ends on the same circle at
                // height 0, at angle B. The angles come from the fields, read before any new pick.
                this.starStart.x = 3000.0f * ((float) Math.sin(shootingAngleA));
                this.starStart.y = 3000.0f * ((float) Math.cos(shootingAngleA));
                this.starStart.z = 2000.0f;
                this.starEnd.x = 3000.0f * ((float) Math.sin(shootingAngleB));
                this.starEnd.y = 3000.0f * ((float) Math.cos(shootingAngleB));
                this.starEnd.z = 0.0f;
                // Rotation angles around each axis for the trace quad, found with atan2 from the
                // start-minus-end vector. The x and y values get a π/2 offset, and all three are
                // turned into degrees below.
                this.starDirection.x = (float) Math.atan2(this.starStart.z - 0.0f, this.starStart.y - this.starEnd.y);
                this.starDirection.y = (float) Math.atan2(this.starStart.z - this.starEnd.z, this.starStart.x - this.starEnd.x);
                this.starDirection.z = (float) Math.atan2(this.starStart.x - this.starEnd.x, this.starStart.y - this.starEnd.y);
                this.starDirection.x = (1.5707964f + this.starDirection.x);
                this.starDirection.y = (1.5707964f + this.starDirection.y);
                float x = MathUtil.lerp(this.starEnd.x, this.starStart.x, shootingProgress, this.starStart.x);
                float y = MathUtil.lerp(this.starEnd.y, this.starStart.y, shootingProgress, this.starStart.y);
                float z = MathUtil.lerp(this.starEnd.z, this.starStart.z, shootingProgress, this.starStart.z);
                this.starDirection.x *= 57.2958f;
                this.starDirection.y *= 57.2958f;
                this.starDirection.z *= 57.2958f;
                ShaderVariant shader = this.traceShader;
                Mesh mesh = this.traceMesh;
                // traceMesh is bound by hand, not through a shader draw helper. Vertices are 20
                // bytes: three position floats at offset 0 and two texture floats at offset 12.
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mesh.vertexBuffer);
                GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, mesh.indexBuffer);
                GLES20.glEnableVertexAttribArray(shader.thirdHandle);
                GLES20.glEnableVertexAttribArray(shader.secondHandle);
                GLES20.glVertexAttribPointer(shader.thirdHandle, 3, GLES20.GL_FLOAT, false, 20, 0);
                GLES20.glVertexAttribPointer(shader.secondHandle, 2, GLES20.GL_FLOAT, false, 20, 12);
                applyTransform(x, y, z, this.starDirection.x, this.starDirection.y, this.starDirection.z, 1.0f, 1.0f, 1.0f);
                GLES20.glUniformMatrix4fv(shader.matrixHandle, 1, false, shootingStarMatrix, 0);
                // Draws three unsigned-short indices per triangle. A mesh with 2 triangles uses 6
                // indices.
                GLES20.glDrawElements(GLES20.GL_TRIANGLES, mesh.triangleCount * 3, GLES20.GL_UNSIGNED_SHORT, 0);
                ShaderProgram.checkGlError("glDrawElements PlaneTracesShader");
            }
        }
        // Clears the shading rate set at the top of the method, so the clock text is drawn at the
        // default rate.
        this.nativeGl.resetShadingRate();
        // The clock is drawn only when no blur is requested and the clock is enabled. Under blur
        // the vignette is the last overlay.
        if (!isBlurring() && !this.blurRequested && this.clockEnabled) {
            this.textRenderer.render(false);
            GLES20.glDepthMask(false);
            GLES20.glEnable(GLES20.GL_BLEND);
            // Additive blending (ONE, ONE) adds the clock's output to the scene, so
            // clockBrightness sets how much it lightens the pixels below. Depth writes are off, so
            // it hides nothing drawn later.
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE);
            int timeOfDay = EnumOrdinals.ordinal(this.timeMode.timeOfDay);
            // Ordinals 1, 2 and 4 are the ones currentPalette maps to palettes 1–3, and they get
            // the dimmer 0.2. Every other ordinal gets 0.33.
            float clockBrightness = (timeOfDay == 1 || timeOfDay == 2 || timeOfDay == 4) ? 0.2f : 0.33f;
            Settings settings = SceneConfig.settings[this.orbitCamera.keyframeIndex];
            float clockX = this.cameraTarget[0];
            float clockY = this.cameraTarget[1];
            float clockZ = this.cameraTarget[2];
            float clockScale = settings.clockScale;
            float distanceMin = settings.minDistance;
            double cameraDistance = Math.sqrt(Math.pow(this.cameraEye[0] - this.cameraTarget[0], 2) + Math.pow(this.cameraEye[1] - this.cameraTarget[1], 2) + Math.pow(this.cameraEye[2] - this.cameraTarget[2], 2));
            // Works out to clockScale × distance / minDistance, so the size grows in step with
            // distance. At distance 2 × minDistance the scale is doubled.
            float clockScaleScaled = (float) (clockScale * (((cameraDistance - distanceMin) / distanceMin) + 1));
            if (clockMode == 4) {
                // sin(p·π/2) eases from 0 to 1, and the 45th power keeps the clock almost dark for
                // most of the fade. At p = 0.5 the factor is about 1.7e-7, and at p = 0.9 about
                // 0.57.
                float fadeInProgress = (float) Math.sin(this.timeline.progress(SceneEffect.ClockFadeIn) * 3.141592653589793d * 0.5d);
                clockBrightness = (float) (clockBrightness * Math.pow(fadeInProgress, 45.0d));
                clockZ = MathUtil.lerp(1.0f, fadeInProgress, 1000.0f, clockZ);
            } else if (clockMode == 3) {
                // Mode 3 keeps drawing the quad but at zero brightness, which adds nothing under
                // ONE/ONE blending.
                clockBrightness = 0;
            }
            if (this.cameraMode == 1) {
                clockScaleScaled = 16.0f;
            }
            this.billboardShader.use();
            bindTexture(this.textRenderer.texture, this.billboardShader.secondHandle);
            GLES20.glUniform1f(this.billboardShader.firstHandle, clockBrightness);
            // Gives the billboard a 3:1 width-to-height ratio scaled by the font's line height.
            // fontScale 1.2 gives (3.6, 1.2).
            GLES20.glUniform2f(this.billboardShader.thirdHandle, this.fontScale * 3.0f, this.fontScale);
            ShaderVariant shader2 = this.billboardShader;
            Matrix.setIdentityM(this.modelMatrix, 0);
            Matrix.translateM(this.modelMatrix, 0, clockX, clockY, clockZ);
            Matrix.scaleM(this.modelMatrix, 0, clockScaleScaled, clockScaleScaled, clockScaleScaled);
            // mvpMatrix briefly holds view × model so its translation column can be kept while the
            // next lines replace the rotation part.
            Matrix.multiplyMM(this.mvpMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
            // Drop the rotation so the clock billboard always faces the camera
            float scale = (float) Math.sqrt((this.mvpMatrix[0] * this.mvpMatrix[0]) + (this.mvpMatrix[1] * this.mvpMatrix[1]) + (this.mvpMatrix[2] * this.mvpMatrix[2]));
            // Writes the length of the first column as a uniform scale on the diagonal, clears the
            // other upper 3×3 and bottom-row terms, and keeps translation in elements 12–14. The
            // quad then keeps its size and position but loses the view rotation.
            this.mvpMatrix[0] = scale;
            this.mvpMatrix[4] = 0;
            this.mvpMatrix[8] = 0;
            this.mvpMatrix[1] = 0;
            this.mvpMatrix[5] = scale;
            this.mvpMatrix[9] = 0;
            this.mvpMatrix[2] = 0;
            this.mvpMatrix[6] = 0;
            this.mvpMatrix[10] = scale;
            this.mvpMatrix[3] = 0;
            this.mvpMatrix[7] = 0;
            this.mvpMatrix[11] = 0;
            this.mvpMatrix[15] = 1;
            rotateMatrix(this.mvpMatrix, 0, 0, 0, 1);
            // The product goes into the second half of rotationTemp, because Matrix.multiplyMM
            // does not allow its result to overlap an input. It is then copied back into
            // mvpMatrix.
            Matrix.multiplyMM(this.rotationTemp, 16, this.projectionMatrix, 0, this.mvpMatrix, 0);
            System.arraycopy(this.rotationTemp, 16, this.mvpMatrix, 0, 16);
            GLES20.glUniformMatrix4fv(shader2.matrixHandle, 1, false, this.mvpMatrix, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
            ShaderProgram.checkGlError("BillboardTimeShader glDrawArrays");
            // Restores depth writes and turns blending off, which the later drawing and the next
            // frame expect.
            GLES20.glDepthMask(true);
            GLES20.glDisable(GLES20.GL_BLEND);
        }
        // The vignette also runs while blurring, even when vignetteEnabled is false, and then
        // darkens the edges more.
        if (this.vignetteEnabled || isBlurring()) {
            // Power saving or the frame limit selects the second shading-rate constant instead of
            // the first. The rate is applied the same way as at the top of the method.
            int vignetteRate = (this.powerSaving || this.limitFps) ? 38569 : 38566;
            if (this.nativeGl.extShadingRateSupported) {
                this.nativeGl.glShadingRateEXT(vignetteRate);
            } else if (this.nativeGl.qcomShadingRateSupported) {
                this.nativeGl.glShadingRateQCOM(vignetteRate);
            }
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_BLEND);
            // Blending with (ZERO, SRC_COLOR) multiplies the framebuffer by the vignette colour.
            // The inner white leaves pixels unchanged, and the outer 0.6 (0.4 while blurring)
            // darkens the edges to 60% (40%). Depth testing is off, so it covers everything.
            GLES20.glBlendFunc(GLES20.GL_ZERO, GLES20.GL_SRC_COLOR);
            this.vignetteShader.use();
            float vignetteBrightness = isBlurring() ? 0.4f : 0.6f;
            GLES20.glUniform4f(this.vignetteShader.outerColorHandle, vignetteBrightness, vignetteBrightness, vignetteBrightness, 1.0f);
            GLES20.glUniform4f(this.vignetteShader.innerColorHandle, 1.0f, 1.0f, 1.0f, 1.0f);
            Mesh vignetteMesh1 = this.vignetteMesh;
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vignetteMesh1.vertexBuffer);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, vignetteMesh1.indexBuffer);
            GLES20.glEnableVertexAttribArray(0);
            GLES20.glEnableVertexAttribArray(1);
            // Vertices are 8 bytes: two half-float positions at offset 0 and one normalized
            // unsigned byte at offset 6 on attribute 1, which maps 0..255 to 0..1. The fixed
            // locations 0 and 1 assume the shader binds its inputs there.
            GLES20.glVertexAttribPointer(0, 2, GLES30.GL_HALF_FLOAT, false, 8, 0);
            GLES20.glVertexAttribPointer(1, 1, GLES20.GL_UNSIGNED_BYTE, true, 8, 6);
            GLES20.glDrawElements(GLES20.GL_TRIANGLES, vignetteMesh1.triangleCount * 3, GLES20.GL_UNSIGNED_SHORT, 0);
            ShaderProgram.checkGlError("VertexVignetteShader glDrawElements");
            // Restores depth testing and turns blending off again for the next frame.
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            GLES20.glDisable(GLES20.GL_BLEND);
        }
    }

    public final Palette currentPalette() {
        // Ordinal 1 → palette 1, 2 → palette 2, 4 → palette 3, and any other value, including 0
        // and 3, → palette 0. It is called many times per draw and recomputed each time.
        int timeOfDay = EnumOrdinals.ordinal(this.timeMode.timeOfDay);
        return timeOfDay != 1 ? timeOfDay != 2 ? timeOfDay != 4 ? SkyPalettes.palettes[0] : SkyPalettes.palettes[3] : SkyPalettes.palettes[2] : SkyPalettes.palettes[1];
    }

    /**
     * True only when the blurred lock setting is on and a blur is requested. It selects the
     * offscreen blur path and the darker vignette.
     */
    public final boolean isBlurring() {
        return this.blurredLock && this.blurRequested;
    }

    /**
     * cameraMode 2 follows the orbit camera. Any other mode circles the origin at radius 200
     * and height 40 with Z up, and pins the clock at (0, 0, 20).
     */
    public final void updateCamera() {
        if (this.cameraMode != 2) {
            // rotationAngle is doubled before the conversion to radians, so 45° gives π/2 and an
            // eye at (200, 0, 40). The camera makes a full turn for every 180° of rotationAngle.
            double angle = this.rotationAngle * 2.0f / 360.0 * 6.283185307179586;
            double sin = Math.sin(angle);
            double cos = Math.cos(angle);
            Matrix.setLookAtM(this.viewMatrix, 0, (float) (sin * 200.0), (float) (cos * 200.0), 40, 0, 0, 0, 0, 0, 1);
            this.cameraTarget[0] = 0;
            this.cameraTarget[1] = 0;
            this.cameraTarget[2] = 20;
            return;
        }
        OrbitCamera camera = this.orbitCamera;
        OrbitState st = camera.state;
        Matrix.setLookAtM(this.viewMatrix, 0,
                st.eye.x,
                st.eye.y,
                st.eye.z,
                st.target.x,
                st.target.y,
                st.target.z, 0, 0, 1);
        this.cameraEye[0] = st.eye.x;
        this.cameraEye[1] = st.eye.y;
        this.cameraEye[2] = st.eye.z;
        // Reversed runs t from 1 back to 0, so the clock's distance and height retrace the same
        // path on the way back.
        double t = st.reversed ? 1.0d - st.progress : (double) st.progress;
        // Settings and keyframes share the index, so SceneConfig.settings must have an entry for
        // every keyframe the camera can reach.
        Settings settings = SceneConfig.settings[camera.keyframeIndex];
        // Linear interpolation: with minDistance 100, maxDistance 300 and t 0.5, dist is 200. posZ
        // is found the same way from the height limits.
        float dist = (float) ((settings.minDistance + (t * (settings.maxDistance - settings.minDistance))));
        float posZ = (float) ((settings.minHeight + (t * (settings.maxHeight - settings.minHeight))));
        // cameraTarget first holds the eye-to-target vector, which is then scaled to unit length.
        // If target equals eye, the length is 0, len becomes infinite and the components become
        // NaN.
        this.cameraTarget[0] = st.target.x - this.cameraEye[0];
        this.cameraTarget[1] = st.target.y - this.cameraEye[1];
        this.cameraTarget[2] = st.target.z - this.cameraEye[2];
        float len = 1 / ((float) Math.sqrt((this.cameraTarget[0] * this.cameraTarget[0]) + (this.cameraTarget[1] * this.cameraTarget[1]) + (this.cameraTarget[2] * this.cameraTarget[2])));
        for (int i = 0; i < this.cameraTarget.length; i++) {
            this.cameraTarget[i] = this.cameraTarget[i] * len;
        }
        for (int i = 0; i < this.cameraTarget.length; i++) {
            // Stretches the unit direction to dist units, putting the clock dist ahead of the eye
            // along the view direction.
            this.cameraTarget[i] = this.cameraTarget[i] * dist;
        }
        this.cameraTarget[0] = this.cameraTarget[0] + st.eye.x;
        this.cameraTarget[1] = this.cameraTarget[1] + st.eye.y;
        // Only x and y are offset by the eye. z is replaced outright by the interpolated height
        // rather than following the view direction.
        this.cameraTarget[2] = posZ;
    }

    /**
     * fontScale takes effect on the next drawn frame, while the typeface itself is only reloaded
     * in onSurfaceChanged or onSurfaceCreated.
     */
    public final void setFontName(String name) {
        this.fontName = name;
        Float newScale = (Float) FontLineHeights.lineHeights.get(name);
        this.fontScale = newScale == null ? 1 : newScale;
    }

    public final void setClockMode(int mode) {
        // Entering mode 4 or 3 resets that mode's one-shot fade to 0 so it plays again from the
        // start. Any other mode is only stored.
        if (mode == 4) {
            ((TimelineEvent) ((EnumMap) this.timeline.events).get(SceneEffect.ClockFadeIn)).value = 0.0f;
        } else if (mode == 3) {
            ((TimelineEvent) ((EnumMap) this.timeline.events).get(SceneEffect.ClockFadeOut)).value = 0.0f;
        }
        this.clockMode = mode;
    }

    /**
     * Runs once per frame. It updates rotation, effect timers, clock mode, orbit camera, animal
     * animation and time of day in that order, then clears and draws either directly or through
     * the blur passes, adds the preview overlay, and finally applies the frame-rate cap. All time
     * steps are wall-clock milliseconds since the previous frame.
     */
    @Override
    public final void onDrawFrame(GL10 gl) {
        long startTime;
        // Read once and used for the orbit camera and saved as startTimeMillis at the end, so the
        // next frame measures its step from here. Other steps read the clock again.
        startTime = System.currentTimeMillis();
        // Speeds of exactly ±1 are left alone. Any other speed decays by 1 - dt/600 each frame (dt
        // 16 ms gives 0.973; a gap of 600 ms or more gives 0), but its magnitude never drops below
        // 0.9/speedScale and its sign is kept.
        if (this.rotationSpeed != 1 && this.rotationSpeed != -1) {
            this.rotationSpeed *= Math.max(0.0f, 1 - ((System.currentTimeMillis() - this.startTimeMillis) / 600.0f));
            float rotationRate = Math.abs(this.rotationSpeed);
            // With speedScale 1 the floor is 0.9. Because copySign of +0.0 is positive, a speed of
            // 0 becomes +0.9, and -0.0 becomes -0.9.
            float absMinRotationSpeed = 0.9f / this.speedScale;
            if (rotationRate < absMinRotationSpeed) {
                if (Math.copySign(1.0f, this.rotationSpeed) < 0) {
                    this.rotationSpeed = -absMinRotationSpeed;
                } else {
                    this.rotationSpeed = absMinRotationSpeed;
                }
            }
        }
        // Applies after the decay, so a large fling speed is limited to ±30 whatever its history.
        if (Math.abs(this.rotationSpeed) > 30) {
            if (this.rotationSpeed < 0) {
                this.rotationSpeed = -30;
            } else {
                this.rotationSpeed = 30;
            }
        }
        // Adds elapsed ms / 350 × speed × speedScale degrees. A 35 ms frame at speed 1 and
        // speedScale 1 adds 0.1°. Java's % keeps the sign, so negative spins stay negative.
        this.rotationAngle = ((System.currentTimeMillis() - this.startTimeMillis) / 350.0f * this.rotationSpeed * this.speedScale + this.rotationAngle) % 360;
        Timeline timeline2 = this.timeline;
        long now = System.currentTimeMillis();
        for (TimelineEvent event : (Collection<TimelineEvent>) ((EnumMap) timeline2.events).values()) {
            // All events use the same elapsed span since lastUpdateMillis, divided by their own
            // duration. 20 ms gives 0.02 for ShootingStar (1000 ms) and 0.05 for ClockFadeOut (400
            // ms).
            double elapsed = ((double) now - timeline2.lastUpdateMillis) / event.duration;
            float nextValue = event.value + (float) elapsed;
            event.value = nextValue;
            // Looping values wrap, so 1.03 → 0.03. One-shot values stop at exactly 1, which is
            // what the clock-mode checks below compare against.
            if (event.looping) {
                event.value = nextValue % 1;
            } else if (nextValue > 1) {
                event.value = 1;
            }
        }
        timeline2.lastUpdateMillis = now;
        float clockFadeInValue = this.timeline.progress(SceneEffect.ClockFadeIn);
        float clockFadeOutValue = this.timeline.progress(SceneEffect.ClockFadeOut);
        // Mode 4 becomes 1 when the fade-in ends. Mode 3 calls setClockMode(4) when the fade-out
        // ends, which also resets the fade-in to 0.
        if (this.clockMode == 4) {
            if (clockFadeInValue == 1) {
                this.clockMode = 1;
            }
        } else if (this.clockMode == 3) {
            if (clockFadeOutValue == 1) {
                setClockMode(4);
            }
        }
        OrbitCamera camera = this.orbitCamera;
        // Skipped on the very first frame, when lastUpdateMillis is still 0. After a keyframe
        // restart, lastTimeMillis is 0, so that frame only stamps the time.
        if (camera.lastUpdateMillis != 0) {
            OrbitState orbitState = camera.state;
            long lastTime = orbitState.lastTimeMillis;
            if (lastTime != 0) {
                double previous = orbitState.rawProgress;
                // Adds the step as a share of the state's duration, capped at 1. A 20 ms step over
                // a 10000 ms duration adds 0.002.
                orbitState.rawProgress = (double) (startTime - lastTime) / orbitState.duration + previous;
                if (orbitState.rawProgress > 1.0) {
                    orbitState.rawProgress = 1.0;
                }
            }
            orbitState.progress = (float) orbitState.rawProgress;
            orbitState.lastTimeMillis = startTime;
            orbitState.update();
            // At the end of a run, mode 1 toggles direction and restarts from 0, so the camera
            // moves back and forth. Any other mode hands over to mode 1 through setMode.
            if (orbitState.progress == 1.0) {
                if (camera.mode == 1) {
                    orbitState.reversed = !orbitState.reversed;
                    orbitState.lastTimeMillis = 0;
                    orbitState.rawProgress = 0.0;
                    orbitState.progress = 0;
                    orbitState.update();
                } else {
                    camera.setMode(1);
                }
            }
        }
        camera.lastUpdateMillis = startTime;
        // The latch lets this run once per cycle. It clears only after the looping progress wraps
        // back below 0.98.
        if (this.timeline.progress(SceneEffect.AnimalAnimation) > 0.98d) {
            if (!this.animalChanged) {
                int count = AnimalRegistry.animals[AnimalRegistry.selectedSpecies].animations.length;
                // Moves by 1 to count-2 places, so the new index never equals the current one or
                // the one just before it. With 4 animations and index 0, the result is 1 or 2. A
                // sheet with fewer than 3 animations always gets offset 1.
                AnimalRegistry.currentIndex = (AnimalRegistry.currentIndex + 1 + ((int) (Math.random() * (count - 2)))) % count;
                this.animalChanged = true;
            }
        } else {
            this.animalChanged = false;
        }
        // Refreshes timeOfDay before currentPalette is read for the clear colour and the draws.
        this.timeMode.update();
        updateCamera();
        updateProjection();
        this.nativeGl.resetShadingRate();
        // The clear colour comes from the palette's glowColor and fills any pixel no mesh covers.
        float[] clearColor = currentPalette().glowColor;
        GLES20.glClearColor(clearColor[0], clearColor[1], clearColor[2], 1.0f);
        GLES20.glColorMask(true, true, true, true);
        // Framebuffer 0 is the window surface. The blur path binds its own framebuffers
        // afterwards.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glCullFace(GLES20.GL_BACK);
        updateCamera();
        updateProjection();
        if (!isBlurring()) {
            drawScene();
        } else {
            RenderTargets renderTargets = this.offscreenTargets;
            if (renderTargets.renderer.isGles3()) {
                // On OpenGL ES 3 this tells the driver the default framebuffer's depth contents
                // are not needed before rendering moves to the offscreen target.
                GLES30.glInvalidateFramebuffer(GLES20.GL_FRAMEBUFFER, 1, SceneRenderer.defaultFramebufferDepth, 0);
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTargets.primaryFbo.framebufferId);
            GLES20.glViewport(0, 0, renderTargets.width, renderTargets.height);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glDisable(GLES20.GL_BLEND);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            GLES20.glCullFace(GLES20.GL_BACK);
            // The scene is drawn at the offscreen size into primaryFbo, whose texture is the input
            // to the blur passes.
            drawScene();
            this.nativeGl.resetShadingRate();
            RenderTargets renderTargets2 = this.offscreenTargets;
            // Power saving or the frame limit passes 4 instead of 3. The ordinal then picks
            // highPass for 1, mediumPass for 2, lowPass for 3 and defaultPass otherwise.
            int initialQuality = (this.powerSaving || this.limitFps) ? 4 : 3;
            SceneRenderer sceneRenderer = renderTargets2.renderer;
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
            int qualityLevel = EnumOrdinals.ordinal(initialQuality);
            BlurPassDual currentPass = qualityLevel != 1 ?
                    (qualityLevel != 2 ?
                            (qualityLevel != 3 ?
                                    renderTargets2.defaultPass :
                                    renderTargets2.lowPass) :
                            renderTargets2.mediumPass) :
                    renderTargets2.highPass;
            currentPass.use();
            GLES20.glUniform1i(currentPass.textureHandle, 0);
            // Blur strength is fixed at 0.86 for both directions. It is set once because the same
            // program stays current for both passes.
            GLES20.glUniform1f(currentPass.strengthHandle, 0.86f);
            if (sceneRenderer.isGles3()) {
                GLES30.glInvalidateFramebuffer(GLES20.GL_FRAMEBUFFER, 1, SceneRenderer.framebufferDepth, 0);
            }
            // The first pass reads primaryTexture and writes secondaryFbo with direction (0, 1), a
            // vertical blur.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTargets2.secondaryFbo.framebufferId);
            GLES20.glViewport(0, 0, renderTargets2.width, renderTargets2.height);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glUniform2f(currentPass.directionHandle, 0, 1);
            sceneRenderer.bindTexture(renderTargets2.primaryTexture, currentPass.textureHandle);
            renderTargets2.drawPass(currentPass);
            if (sceneRenderer.isGles3()) {
                GLES30.glInvalidateFramebuffer(GLES20.GL_FRAMEBUFFER, 1, SceneRenderer.framebufferDepth, 0);
            }
            // The second pass reads secondaryTexture and writes back into primaryFbo with
            // direction (1, 0). The finished blur ends up in primaryTexture, and no pass samples
            // the texture it is writing.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, renderTargets2.primaryFbo.framebufferId);
            GLES20.glViewport(0, 0, renderTargets2.width, renderTargets2.height);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glUniform2f(currentPass.directionHandle, 1, 0);
            sceneRenderer.bindTexture(renderTargets2.secondaryTexture, currentPass.textureHandle);
            renderTargets2.drawPass(currentPass);
            // Back on the window surface at full view size, the blurred texture is drawn as a
            // full-screen quad.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            GLES20.glDisable(GLES20.GL_BLEND);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            GLES20.glCullFace(GLES20.GL_BACK);
            this.finalShader.use();
            bindTexture(this.offscreenTargets.primaryTexture, this.finalShader.thirdHandle);
            // Unbinding the buffers makes the following attribute pointers refer to client memory
            // in quadBuffer rather than to offsets in a GL buffer.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
            ShaderVariant shader = this.finalShader;
            // viewMatrix is overwritten here, but the quad draw uses orthoMatrix. The next frame's
            // updateCamera sets viewMatrix again.
            Matrix.setLookAtM(this.viewMatrix, 0, 0, 0, 0, 0, 0, 10, 0, 1, 0);
            ((Buffer) this.quadBuffer).position(0);
            // Position is read from float 0 and texture coordinates from float 3. Both use a
            // 20-byte stride, so each vertex is one 5-float record.
            GLES20.glVertexAttribPointer(shader.firstHandle, 3, GLES20.GL_FLOAT, false, 20, this.quadBuffer);
            ((Buffer) this.quadBuffer).position(3);
            GLES20.glEnableVertexAttribArray(shader.firstHandle);
            GLES20.glVertexAttribPointer(shader.secondHandle, 2, GLES20.GL_FLOAT, false, 20, this.quadBuffer);
            GLES20.glEnableVertexAttribArray(shader.secondHandle);
            GLES20.glUniformMatrix4fv(shader.matrixHandle, 1, false, this.orthoMatrix, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            checkGlError("glDrawArrays");
        }
        this.nativeGl.resetShadingRate();
        WallpaperService.Engine engine = this.engine;
        // The overlay is drawn only in the wallpaper preview, and never before an engine is
        // attached.
        if (engine != null && engine.isPreview()) {
            ShaderVariant shader2 = this.finalShader;
            OverlayRenderer overlay = this.overlayRenderer;
            SceneRenderer rend = overlay.renderer;
            float aspect = rend.aspectRatio;
            float[] overlayMatrix = overlay.matrix;
            // Rebuilt each preview frame from the current aspect ratio: x spans ±aspect, y spans
            // -1.5..0.5, depth 2..250.
            Matrix.orthoM(overlayMatrix, 0, -aspect, aspect, -1.5f, 0.5f, 2, 250);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
            shader2.use();
            rend.bindTexture(overlay.texture, shader2.thirdHandle);
            GLES20.glEnable(GLES20.GL_BLEND);
            // Standard alpha blending, so the overlay texture's transparent areas leave the scene
            // visible.
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            ((Buffer) overlay.vertices).position(0);
            // Same interleaved 5-float layout as quadBuffer: position at float 0, texture
            // coordinates at float 3, 20-byte stride.
            GLES20.glVertexAttribPointer(shader2.firstHandle, 3, GLES20.GL_FLOAT, false, 20, overlay.vertices);
            ((Buffer) overlay.vertices).position(3);
            GLES20.glEnableVertexAttribArray(shader2.firstHandle);
            GLES20.glVertexAttribPointer(shader2.secondHandle, 2, GLES20.GL_FLOAT, false, 20, overlay.vertices);
            GLES20.glEnableVertexAttribArray(shader2.secondHandle);
            GLES20.glUniformMatrix4fv(shader2.matrixHandle, 1, false, overlayMatrix, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisable(GLES20.GL_BLEND);
            rend.checkGlError("drawOverlay");
        }
        // Averages over the time since frameStartMillis, which onSurfaceChanged resets. 100 frames
        // in 2000 ms gives 50 fps. This is logged every 100 frames when debugLogging is on.
        this.frameCount++;
        if (debugLogging && this.frameCount % 100 == 0) {
            this.fps = (this.frameCount * 1000) / (System.currentTimeMillis() - this.frameStartMillis);
            Log.d("LWP Renderer", "fps: " + this.fps);
        }
        // The next frame measures its rotation and decay step from this frame's start time.
        this.startTimeMillis = startTime;
        // limitFps caps the rate at 30 fps, powerSaving alone at 42.
        if (this.powerSaving || this.limitFps) {
            if (this.limitFps) {
                FrameRateLimiter.limit(30);
            } else {
                FrameRateLimiter.limit(42);
            }
        }
    }

    /**
     * Runs on every size change and rebuilds all size-dependent GL state: both blur textures and
     * framebuffers, the pass objects, quad buffers and the projection. It then re-renders the
     * clock text with the current font and time format.
     */
    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        // Old blur textures are deleted by their cache names before new ones are made under the
        // same names. A primaryTexture of -1 means there is nothing to delete.
        if (this.offscreenTargets != null && this.offscreenTargets.primaryTexture != -1) {
            VariantHolder oldTextures = this.offscreenTargets.textureCache;
            oldTextures.deleteTexture(this.offscreenTargets.primaryTexture, "blur_offscreen");
            oldTextures.deleteTexture(this.offscreenTargets.secondaryTexture, "blur_offscreen_vert");
        }
        float aspect = (float) width / height;
        // RenderTargets works out its own width and height from the aspect ratio. Both textures
        // and framebuffers below are created at that size, not at the view size.
        RenderTargets renderTargets = new RenderTargets(this, aspect, getResourceCache(), isGles3());
        this.offscreenTargets = renderTargets;
        this.offscreenTargets.defaultPass = new BlurPassDual(2);
        this.offscreenTargets.highPass = new BlurPassSingle(2);
        this.offscreenTargets.mediumPass = new BlurPassSingle(1);
        this.offscreenTargets.lowPass = new BlurPassSingle(0);
        RenderTargets renderTargets2 = this.offscreenTargets;
        renderTargets2.primaryTexture = renderTargets2.textureCache.createRenderTexture(renderTargets2.width, renderTargets2.height, "blur_offscreen");
        RenderTargets renderTargets4 = this.offscreenTargets;
        // Only the primary framebuffer can carry depth, because the scene is drawn into it. The
        // secondary one only receives a blur pass and is created without depth.
        FrameBufferObject primaryFbo = new FrameBufferObject(this.offscreenTargets.useDepth);
        renderTargets4.primaryFbo = primaryFbo;
        this.offscreenTargets.primaryFbo.texture = this.offscreenTargets.primaryTexture;
        this.offscreenTargets.primaryFbo.width = this.offscreenTargets.width;
        this.offscreenTargets.primaryFbo.height = this.offscreenTargets.height;
        this.offscreenTargets.primaryFbo.create();
        RenderTargets renderTargets5 = this.offscreenTargets;
        renderTargets5.secondaryTexture = renderTargets5.textureCache.createRenderTexture(renderTargets5.width, renderTargets5.height, "blur_offscreen_vert");
        RenderTargets renderTargets7 = this.offscreenTargets;
        FrameBufferObject frameBufferObject = new FrameBufferObject(false);
        renderTargets7.secondaryFbo = frameBufferObject;
        this.offscreenTargets.secondaryFbo.texture = this.offscreenTargets.secondaryTexture;
        this.offscreenTargets.secondaryFbo.width = this.offscreenTargets.width;
        this.offscreenTargets.secondaryFbo.height = this.offscreenTargets.height;
        this.offscreenTargets.secondaryFbo.create();
        RenderTargets renderTargets8 = this.offscreenTargets;
        // quadData floats take 4 bytes each. The direct buffer in native order is what GL reads as
        // client memory.
        int length = renderTargets8.quadData.length * 4;
        ByteBuffer allocate = ByteBuffer.allocateDirect(length);
        allocate.order(ByteOrder.nativeOrder());
        renderTargets8.quadVertices = allocate.asFloatBuffer();
        // Then quadBuffer is rebuilt with the same full-screen strip as in the constructor, and
        // position(0) rewinds it for reading.
        this.offscreenTargets.quadVertices.put(this.offscreenTargets.quadData);
        ((Buffer) this.offscreenTargets.quadVertices).position(0);
        ((Buffer) (this.quadBuffer = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder()).asFloatBuffer())
                .put(new float[]{
                        -1, -1, -5, 0, 0,
                        1, -1, -5, 1, 0,
                        -1, 1, -5, 0, 1,
                        1, 1, -5, 1, 1
                })).position(0);
        this.bitmapCache = null;
        System.gc();
        // Restarts the fps averaging window from this resize.
        this.frameStartMillis = System.currentTimeMillis();
        this.frameCount = 0;
        float aspectRatio = height > 0 ? aspect : 1;
        // Landscape uses a 45° field of view and portrait 60°, the same base values
        // updateProjection uses. A height of 0 falls back to aspect 1.
        if (width >= height) {
            SceneRenderer.setPerspective(this.projectionMatrix, 45, aspectRatio);
        } else {
            SceneRenderer.setPerspective(this.projectionMatrix, 60, aspectRatio);
        }
        this.viewWidth = width;
        this.viewHeight = height;
        // Resetting the previous-frame time keeps the first step after a resize short, instead of
        // spanning the whole pause.
        this.startTimeMillis = System.currentTimeMillis();

        String fontName2 = this.fontName;
        Context context2 = this.service;
        // An empty name uses the default bold typeface. Otherwise the name is looked up as a font
        // resource in the service's own package.
        Typeface fontTypeface = fontName2.equals("") ? Typeface.DEFAULT_BOLD : context2.getResources().getFont(context2.getResources().getIdentifier(fontName2, "font", context2.getPackageName()));
        TextRenderer textRenderer = this.textRenderer;
        textRenderer.typeface = fontTypeface;
        textRenderer.timeFormat = this.timeFormat;
        this.textRenderer.render(true);
    }

    /**
     * When daily change is on and the day of the month differs from the stored day, it writes the
     * next animal choice to the preferences. It then runs the base setup, drops cached bitmaps if
     * asked, restarts the orbit camera in mode 2 with a slower duration factor, starts the clock
     * fade-out, and re-renders the clock text.
     */
    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (this.changeAnimalDaily) {
            Calendar calendar = Calendar.getInstance();
            // The first call only stores today and changes nothing.
            if (this.calendar == null) {
                this.calendar = calendar;
            }
            Calendar c = calendar;
            // The first surface after start only stores today and changes nothing.
            if (c.get(Calendar.DAY_OF_MONTH) != this.calendar.get(Calendar.DAY_OF_MONTH)) {
                SharedPreferences shared = this.prefs;
                Random random = new Random();
                SharedPreferences.Editor editor = shared.edit();
                // The animal choices come from a string-array resource, and the stored choice is
                // matched by exact string.
                String[] animals = this.resources.getStringArray(2130903041);
                // If the stored value is missing, "1" is used. If no entry matches, idx stays -1.
                String current = shared.getString("animal", "1");
                int idx = -1;
                for (int i = 0; i < animals.length; i++) {
                    if (animals[i].equals(current)) {
                        idx = i;
                        break;
                    }
                }

                // Same stepping as the animation change in onDrawFrame: 1 to n-2 places past the
                // current entry. When idx is -1 the pick falls in 0..n-3. Random.nextInt needs n-2
                // > 0, so the array must have at least 3 entries.
                editor.putString("animal", animals[(idx + 1 + random.nextInt(animals.length - 2)) % animals.length]);
                // commit() writes synchronously before prefsChanged is raised.
                editor.commit();
                this.prefsChanged = true;
            }
            // Saves today so the same day does not trigger a second change.
            this.calendar = c;
        }
        super.onSurfaceCreated(gl, config);
        // Dropping the bitmap cache before the forced collection lets those bitmaps be reclaimed.
        // The flag is then cleared so this runs once per request.
        if (this.needsTextureReload) {
            this.bitmapCache = null;
            System.gc();
            this.needsTextureReload = false;
        }
        // 3.5 × speedScale replaces the ×2 set at construction, making the camera runs after a
        // surface is created slower.
        this.orbitCamera.durationFactor = this.speedScale * 3.5f;
        // Starts the 400 ms fade-out. onDrawFrame then moves to the 3000 ms fade-in and finally to
        // mode 1.
        setClockMode(3);
        OrbitCamera orbitCamera = this.orbitCamera;
        // While in mode 2, updateProjection widens the field of view. onDrawFrame switches to mode
        // 1 when this run reaches full progress.
        orbitCamera.setMode(2);
        String fontName2 = this.fontName;
        Context context2 = this.service;
        Typeface fontTypeface = fontName2.equals("") ? Typeface.DEFAULT_BOLD : context2.getResources().getFont(context2.getResources().getIdentifier(fontName2, "font", context2.getPackageName()));
        TextRenderer textRenderer = this.textRenderer;
        textRenderer.typeface = fontTypeface;
        textRenderer.timeFormat = this.timeFormat;
        this.textRenderer.render(true);
    }

    /**
     * Called each frame after updateCamera. It uses a 45° (landscape) or 60° (portrait) base, adds
     * 10° per unit of fovZoom, and in orbit mode 2 adds 20·sin²(π·progress), which is 0 at both
     * ends, +10° at progress 0.25 and +20° at 0.5.
     */
    public final void updateProjection() {
        // A view height of 0 uses aspect 1 instead of dividing by zero.
        float aspect = this.viewHeight > 0 ? (float) this.viewWidth / this.viewHeight : 1;
        float fovBase = this.viewWidth >= this.viewHeight ? 45 : 60;

        float fov = fovBase + (10.0f * this.fovZoom);
        if (this.orbitCamera.mode == 2) {
            fov += 20.0f * ((float) Math.pow(Math.sin(3.141592653589793d * this.orbitCamera.state.progress), 2.0d));
        }
        SceneRenderer.setPerspective(this.projectionMatrix, fov, aspect);
    }
}
