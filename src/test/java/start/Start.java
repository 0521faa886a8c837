/*
 * Runs one entry point of the app in Robolectric, chosen by the entry system property, and prints
 * or saves what it produced. The GL entries, wallpaper and dream, hand their renderer to
 * drawFrames, which replays the GL thread's calls and prints the GL log of each of three frames.
 * The activity entries are drawn into a 1080 by 1920 PNG under target, and their visible view tree
 * is printed, plus the preference tree for preference screens. NATIVE graphics mode lets the
 * canvas drawing produce real pixels.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.renderer.EngineHost;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.nortavo.livewallpaper.stylizedanimals.About;
import org.nortavo.livewallpaper.stylizedanimals.DashboardActivity;
import org.nortavo.livewallpaper.stylizedanimals.Main;
import org.nortavo.livewallpaper.stylizedanimals.Prefs;
import org.nortavo.livewallpaper.stylizedanimals.Wallpaper2;
import org.nortavo.livewallpaper.stylizedanimals.WallpaperDreamService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shadows.ShadowGLES20Log;
import shadows.ShadowWallpaperEngine;

/**
 * The start: does the host's part for one entry (-Dentry=main, wallpaper, dream, prefs,
 * dashboard or about) and prints what it showed. -Dscreenoff=true sends SCREEN_OFF to the
 * wallpaper first. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowWallpaperEngine.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Without -Dentry, the wallpaper is run.
        String entry = System.getProperty("entry", "wallpaper");
        switch (entry) {
            case "main": {
                Activity main = Robolectric.buildActivity(Main.class).setup().get();
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
                Intent fired = shadowOf(main).getNextStartedActivity();
                System.out.println("intent: " + fired + " extras: " + fired.getExtras());
                break;
            }
            case "wallpaper": {
                // No settings are stored here, so the wallpaper draws with its defaults.
                Wallpaper2 service = Robolectric.setupService(Wallpaper2.class);
                EngineHost engine = (EngineHost) service.onCreateEngine();
                engine.onCreate(engine.getSurfaceHolder());
                // Boolean.getBoolean is true only when the property equals "true", ignoring case.
                if (Boolean.getBoolean("screenoff")) {
                    service.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                    shadowOf(Looper.getMainLooper()).idle();
                }
                drawFrames(engine.renderer);
                break;
            }
            case "dream": {
                WallpaperDreamService dream = Robolectric.setupService(WallpaperDreamService.class);
                // The same window hand-off the dream system performs before onAttachedToWindow.
                ReflectionHelpers.setField(dream, "mWindow", Robolectric.buildActivity(Activity.class).setup().get().getWindow());
                dream.onAttachedToWindow();
                View content = ((ViewGroup) dream.getWindow().findViewById(android.R.id.content)).getChildAt(0);
                // The content's first child is taken as the surface view and must implement
                // app.gl.RendererConfig.
                drawFrames(((app.gl.RendererConfig) content).getRenderer());
                break;
            }
            default: {
                // Any value other than prefs or dashboard, including a mistyped one, opens About.
                Class<? extends Activity> type = entry.equals("prefs") ? Prefs.class
                        : entry.equals("dashboard") ? DashboardActivity.class : About.class;
                // visible() attaches the window, so the decor view has children to measure and
                // draw.
                Activity activity = Robolectric.buildActivity(type).setup().visible().get();
                shadowOf(Looper.getMainLooper()).idle();
                View root = activity.getWindow().getDecorView();
                // Measured and laid out at exactly the bitmap's size, so the drawing fills the
                // whole 1080 by 1920 image.
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                // The target folder must exist, or FileOutputStream throws FileNotFoundException.
                String png = "target/" + entry + ".png";
                try (FileOutputStream out = new FileOutputStream(png)) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screen: " + png);
                if (activity instanceof PreferenceActivity) {
                    printPreferences(((PreferenceActivity) activity).getPreferenceScreen(), "");
                }
                printViews(root, "");
            }
        }
    }

    /**
     * Replays the GL thread's calls: surface created, surface changed to 1080 by 1920, then three
     * frames. The log is cleared before each frame, so each printout holds only that frame's
     * calls.
     */
    static void drawFrames(GLSurfaceView.Renderer renderer) {
        // What the GL thread does once it has a surface.
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 1080, 1920);
        for (int frame = 1; frame <= 3; frame++) {
            ShadowGLES20Log.log.clear();
            renderer.onDrawFrame(null);
            System.out.println("frame " + frame + ":");
            for (String line : ShadowGLES20Log.log) {
                System.out.println("  " + line);
            }
        }
    }

    /**
     * Walks depth first, adding two spaces of indent per nesting level; a preference without a key
     * prints null as its key.
     */
    static void printPreferences(PreferenceGroup group, String indent) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            System.out.println(indent + "preference " + p.getKey() + ": " + p.getTitle());
            if (p instanceof PreferenceGroup) {
                printPreferences((PreferenceGroup) p, indent + "  ");
            }
        }
    }

    /**
     * A view that is not VISIBLE returns at once, so a GONE or INVISIBLE view hides its whole
     * subtree from the listing.
     */
    static void printViews(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Text is shown for any TextView, including subclasses such as Button.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printViews(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
