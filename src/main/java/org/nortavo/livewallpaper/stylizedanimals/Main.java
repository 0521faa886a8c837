/*
 * Launcher activity that opens DashboardActivity when the UI mode is television. Elsewhere it asks
 * the system to preview Wallpaper2 as the live wallpaper. When that preview activity is missing,
 * it shows a toast and falls back to the generic live wallpaper chooser. It finishes itself after
 * any launch that succeeds, and stays open if both launches fail.
 */
package org.nortavo.livewallpaper.stylizedanimals;

import android.app.Activity;
import android.app.UiModeManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

public class Main extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(((UiModeManager)getSystemService(UI_MODE_SERVICE)).getCurrentModeType()== Configuration.UI_MODE_TYPE_TELEVISION){
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(getPackageName(),
                                  Wallpaper2.class.getCanonicalName()));
        try {
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, String.format(getResources().getString(R.string.unable_to_set_live_wallpaper), getResources().getString(R.string.app_name)), Toast.LENGTH_LONG).show();
            // Reuses the same intent with only the action swapped, so the component extra is
            // carried along unchanged.
            intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            try {
                startActivity(intent);
                finish();
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
