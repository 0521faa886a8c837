/*
 * Receiver that BaseWallpaperEngine registers up to three times with different type codes. It
 * turns power-save, battery and screen/lock broadcasts into engine or renderer state.
 */
package app.gl;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

public final class WallpaperEventReceiver extends BroadcastReceiver {
    public final int type;
    public final BaseWallpaperEngine engine;

    public WallpaperEventReceiver(BaseWallpaperEngine engine, int type) {
        this.type = type;
        this.engine = engine;
    }

    // Type 0 handles power save changes, type 1 battery changes, any other type screen and lock changes.
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (type == 0) {
            // Re-reads the power-save state instead of trusting the intent's contents.
            engine.updatePowerSave();
        } else if (type != 1) {
            // Any exception while handling a screen or lock broadcast is swallowed.
            try {
                // Unlocking clears the blur request and screen off sets it. Screen on clears it
                // only when the keyguard is not locked, so a locked screen keeps the blur until
                // USER_PRESENT arrives.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    SceneRenderer renderer = engine.renderer;
                    if (renderer != null) {
                        renderer.blurRequested = false;
                    }
                } else if (Objects.equals(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    SceneRenderer renderer = engine.renderer;
                    if (renderer != null) {
                        renderer.blurRequested = true;
                    }
                } else if (Objects.equals(intent.getAction(), "android.intent.action.SCREEN_ON")
                        && !((KeyguardManager) engine.wallpaper.getSystemService("keyguard")).isKeyguardLocked()) {
                    SceneRenderer renderer = engine.renderer;
                    if (renderer != null) {
                        renderer.blurRequested = false;
                    }
                }
            } catch (Exception e) {
            }
        } else {
            intent.getIntExtra("level", 1);
            intent.getIntExtra("scale", 1);
        }
    }
}
