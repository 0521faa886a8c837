/*
 * Connects a live wallpaper engine to a GL surface view and its renderer, copies stored settings
 * onto that renderer, and turns touches and system broadcasts into renderer state. The constructor
 * registers the preference listener and builds the gesture detector. onCreate then creates the
 * view, gives the renderer the preferences, resources and a back-reference to this engine, and
 * applies the settings. Outside the preview it also registers three broadcast receivers. onDestroy
 * undoes the listener and each registration and detaches the view. Touches go through a
 * preview-only settings button test, the gesture detector for double taps, and a down/up swipe
 * test that steers the camera.
 */
package app.gl;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import app.time.FrameTimer;
import app.renderer.EngineSurfaceView;
import app.renderer.WallpaperRenderer;
import app.renderer.EngineHost;
import app.scene.AnimalRegistry;
import app.scene.Keyframe;
import app.camera.OrbitCamera;
import app.camera.OrbitState;
import org.nortavo.livewallpaper.stylizedanimals.Prefs;
import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;

public abstract class BaseWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Each receiver field is null until onCreate registers it and is set back to null in
     * onDestroy, so null means "not registered".
     */
    public WallpaperEventReceiver batteryReceiver = null;
    public final Wallpaper2 wallpaper;
    /**
     * Written by applySettings and read by DoubleTapListener when a double tap is recognized.
     */
    public Boolean doubleTapEnabled;
    public final GestureDetector gestureDetector;
    public WallpaperEventReceiver lockScreenVisibleReceiver = null;
    public WallpaperEventReceiver powerSaverChangeReceiver = null;
    public EngineSurfaceView renderView;
    public SceneRenderer renderer;
    public final SharedPreferences sharedPreferences;
    /**
     * Position and time of the last ACTION_DOWN, kept until the matching ACTION_UP so the gesture
     * can be measured as a swipe.
     */
    public float touchDownX;
    public float touchDownY;
    public long touchDownTime;

    public BaseWallpaperEngine(Wallpaper2 wallpaper) {
        wallpaper.super();
        this.wallpaper = wallpaper;
        String packageName = wallpaper.getPackageName();
        Context context = wallpaper.getContext();
        // The preferences file is named after the package and opened in mode 0 (private);
        // WallpaperSurfaceView opens the same file, so both read one set of settings.
        this.sharedPreferences = context.getSharedPreferences(packageName, 0);
        this.sharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // onTouchEvent feeds this detector every event, and recognized double taps reach
        // DoubleTapListener.
        this.gestureDetector = new GestureDetector(context, new DoubleTapListener(this));
    }

    public final void openSettings() {
        // Both the action and the component class are the package name plus ".Prefs", so the
        // intent explicitly targets that activity in this package.
        Intent intent = new Intent(this.wallpaper.getPackageName() + ".Prefs");
        intent.setClassName(this.wallpaper.getPackageName(), this.wallpaper.getPackageName() + ".Prefs");
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.wallpaper.getContext().startActivity(intent);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        // Assumes this engine is an EngineHost and its renderer a WallpaperRenderer; other
        // subclasses fail the casts.
        EngineHost engine = (EngineHost) this;
        // The view creates the renderer, and the engine only keeps a reference to it.
        this.renderView = new EngineSurfaceView(engine.wallpaper);
        this.renderer = this.renderView.renderer;
        // The renderer needs the preferences, resources and engine reference before applySettings
        // writes settings into it.
        this.renderer.prefs = this.sharedPreferences;
        this.renderer.resources = this.wallpaper.getResources();
        this.renderer.engine = this;
        // Without this, the wallpaper service would not deliver touches to onTouchEvent.
        setTouchEventsEnabled(true);
        applySettings(engine.sharedPreferences);
        // Preview engines register no receivers, so power-save and screen/lock changes never reach
        // a preview renderer.
        if (!isPreview()) {
            // The null checks keep a receiver from being registered twice on the same engine.
            if (this.powerSaverChangeReceiver == null) {
                // The type code 0, 1 or 2 selects how WallpaperEventReceiver handles each
                // broadcast.
                this.powerSaverChangeReceiver = new WallpaperEventReceiver(this, 0);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                this.wallpaper.registerReceiver(this.powerSaverChangeReceiver, intentFilter);
            }
            // The power-save broadcast only reports changes, so the current state is read once
            // here.
            updatePowerSave();
            if (this.batteryReceiver == null) {
                this.batteryReceiver = new WallpaperEventReceiver(this, 1);
                this.wallpaper.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            }
            if (this.lockScreenVisibleReceiver == null) {
                this.lockScreenVisibleReceiver = new WallpaperEventReceiver(this, 2);
                IntentFilter intentFilter2 = new IntentFilter();
                intentFilter2.addAction("android.intent.action.USER_PRESENT");
                intentFilter2.addAction("android.intent.action.SCREEN_OFF");
                intentFilter2.addAction("android.intent.action.SCREEN_ON");
                this.wallpaper.registerReceiver(this.lockScreenVisibleReceiver, intentFilter2);
            }
        }
    }

    /**
     * Applies the stored settings to the renderer, from onCreate and on each change.
     */
    public final void applySettings(SharedPreferences preferences) {
        // Apply the stored settings to the renderer.
        WallpaperRenderer wallpaperRenderer = (WallpaperRenderer) this.renderer;
        // Speed is stored as a string, for example "1.5". A non-numeric value makes parseFloat
        // throw NumberFormatException.
        wallpaperRenderer.speedScale = Float.parseFloat(preferences.getString("speed", "1"));
        wallpaperRenderer.limitFps = preferences.getBoolean("limitfps", false);
        Prefs.getColorMode(preferences);
        int timeModeIndex = Prefs.getTimeMode(preferences);
        FrameTimer timeMode = wallpaperRenderer.timeMode;
        // The time mode index is copied into the renderer's FrameTimer, and update() makes the
        // timer take up the new mode.
        timeMode.mode = timeModeIndex;
        timeMode.update();
        wallpaperRenderer.prefsChanged = true;
        wallpaperRenderer.cameraMode = Prefs.getCameraMode(preferences);
        int animal = Integer.parseInt(preferences.getString("animal", "1"));
        // AnimalRegistry keeps the selection in static fields shared across the process. Resetting
        // currentIndex to 0 restarts from the first entry of the chosen species.
        AnimalRegistry.selectedSpecies = animal;
        AnimalRegistry.currentIndex = 0;
        wallpaperRenderer.prefsChanged = true;
        wallpaperRenderer.changeAnimalDaily = preferences.getBoolean("random", true);
        wallpaperRenderer.blurredLock = preferences.getBoolean("blurred_lock", true);
        wallpaperRenderer.vignetteEnabled = preferences.getBoolean("vignette", true);
        wallpaperRenderer.clockEnabled = preferences.getBoolean("clock", true);
        wallpaperRenderer.timeFormat = Prefs.getTimeFormat(preferences);
        wallpaperRenderer.setFontName(preferences.getString("font", "baloo_regular"));
        this.doubleTapEnabled = preferences.getBoolean("double_tap", true);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // When shown, the GL thread resumes and a frame is requested right away. When hidden, the
        // view pauses. After onDestroy renderView is null, and both steps are skipped.
        EngineSurfaceView view = this.renderView;
        if (view != null) {
            if (visible) {
                view.onResume();
                this.renderView.requestRender();
                return;
            }
            view.onPause();
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in the constructor.
        this.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        EngineSurfaceView view = this.renderView;
        if (view != null) {
            // detachFromWindow runs GLSurfaceView's onDetachedFromWindow, which ends the view's GL
            // thread.
            view.detachFromWindow();
            this.renderView = null;
        }
        if (this.powerSaverChangeReceiver != null) {
            // Each receiver is unregistered in its own try block, so a failure (such as a receiver
            // that was never registered) is only logged and does not stop the others. The finally
            // block clears the field either way.
            try {
                this.wallpaper.unregisterReceiver(this.powerSaverChangeReceiver);
            } catch (Exception e) {
                Log.d("Base LWP 2", "Error while unregistering powerSaverChangeReceiver: " + e.getMessage());
            } finally {
                this.powerSaverChangeReceiver = null;
            }
        }
        if (this.lockScreenVisibleReceiver != null) {
            try {
                this.wallpaper.unregisterReceiver(this.lockScreenVisibleReceiver);
            } catch (Exception e) {
                Log.d("Base LWP 2", "Error while unregistering lockScreenVisibleReceiver: " + e.getMessage());
            } finally {
                this.lockScreenVisibleReceiver = null;
            }
        }
        if (this.batteryReceiver != null) {
            try {
                this.wallpaper.unregisterReceiver(this.batteryReceiver);
            } catch (Exception e) {
                Log.d("Base LWP 2", "Error while unregistering batteryReceiver: " + e.getMessage());
            } finally {
                this.batteryReceiver = null;
            }
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
        super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
        if (this.renderer == null) {
            return;
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        if (this.renderer != null) {
            // In the preview, a tap on the settings button area opens the settings.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && isPreview()) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                SceneRenderer sceneRenderer = this.renderer;
                float width = sceneRenderer.viewWidth;
                float height = sceneRenderer.viewHeight;
                // The button area is a square centred horizontally at a quarter of the height.
                // Example: with width 1000 and height 2000, halfSize = 0.045 × 2000 × 1.05 = 94.5,
                // so x and y must both fall in (405.5, 594.5).
                float halfSize = 0.045f * height * 1.05f;
                if (x > (width / 2.0f) - halfSize && x < (width / 2.0f) + halfSize && y > height * 0.25 - halfSize && y < height * 0.25 + halfSize) {
                    openSettings();
                }
            }
            if (this.renderer != null) {
                // The detector also sees the events that opened settings above, so double-tap
                // detection follows the full event stream.
                this.gestureDetector.onTouchEvent(motionEvent);
            }
            if (this.renderer != null) {
                // Pointer actions carry index bits, so they match neither ACTION_DOWN nor ACTION_UP.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.touchDownX = motionEvent.getX();
                    this.touchDownY = motionEvent.getY();
                    this.touchDownTime = System.currentTimeMillis();
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    float dx = motionEvent.getX() - this.touchDownX;
                    float dy = motionEvent.getY() - this.touchDownY;
                    // Time from the recorded ACTION_DOWN to this ACTION_UP, in milliseconds.
                    float elapsedMillis = (float) (System.currentTimeMillis() - this.touchDownTime);
                    // A quick horizontal swipe either switches the scene or spins the view.
                    if (Math.abs(dx) > 30.0f && Math.abs(dx / dy) > 0.5f && elapsedMillis < 700.0f) {
                        WallpaperRenderer wallpaperRenderer = (WallpaperRenderer) this.renderer;
                        // In camera mode 2 a swipe only acts when the current keyframe is flipped
                        // and the switcher is not in mode 2. A left swipe clears reversed and a
                        // right swipe sets it, but only if the direction actually changes.
                        // Progress is mirrored so the motion continues from the same point: 0.3
                        // becomes 0.7.
                        if (wallpaperRenderer.cameraMode == 2) {
                            OrbitCamera switcher = wallpaperRenderer.orbitCamera;
                            if (((Keyframe) switcher.keyframes[switcher.keyframeIndex]).flipped && switcher.mode != 2) {
                                OrbitState transition = switcher.state;
                                boolean rightward = transition.reversed;
                                if (dx < 0.0f) {
                                    if (rightward) {
                                        transition.reversed = false;
                                        transition.progress = (float) (transition.rawProgress = 1.0f - transition.progress);
                                        transition.update();
                                        return;
                                    }
                                } else if (!rightward) {
                                    transition.reversed = true;
                                    transition.progress = (float) (transition.rawProgress = 1.0f - transition.progress);
                                    transition.update();
                                    return;
                                }
                            }
                        } else if (dx < 0.0f) {
                            // In other camera modes the spin is ±6 × speedScale / 0.9, with the
                            // sign taken from the swipe. At speedScale 1 this is about ±6.67.
                            wallpaperRenderer.rotationSpeed = -6.0f / (0.9f / wallpaperRenderer.speedScale);
                        } else {
                            wallpaperRenderer.rotationSpeed = 6.0f / (0.9f / wallpaperRenderer.speedScale);
                        }
                    }
                }
            }
        }
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onZoomChanged(float zoom) {
        if (this.renderer == null) {
            return;
        }
        // The launcher zoom level is handed to the renderer as fovZoom. Before onCreate, with no
        // renderer, the call is ignored entirely.
        this.renderer.fovZoom = zoom;
        super.onZoomChanged(zoom);
    }

    @Override // android.service.wallpaper.WallpaperService.Engine
    public final void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        super.onSurfaceChanged(surfaceHolder, format, width, height);
    }

    public final void updatePowerSave() {
        if (this.renderer != null) {
            try {
                // Any exception here is swallowed and leaves the previous powerSaving value.
                // Before onCreate the renderer is null and nothing is read.
                PowerManager powerManager = (PowerManager) this.wallpaper.getSystemService(Context.POWER_SERVICE);
                if (powerManager != null) {
                    this.renderer.powerSaving = powerManager.isPowerSaveMode();
                }
            } catch (Exception unused) {
            }
        }
    }
}
