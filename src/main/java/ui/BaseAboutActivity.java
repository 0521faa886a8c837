/*
 * Inflates the about layout and fills its version view with the about_version string, formatted
 * with this package's versionName.
 */
package ui;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import org.nortavo.livewallpaper.stylizedanimals.R;

/** The about screen: the app's name and version. */
public class BaseAboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is checked and must be caught; "?" is then shown in place of
            // the version.
            version = "?";
        }
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.about_version, version));
    }
}
