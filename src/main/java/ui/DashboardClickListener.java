/*
 * On each click, reads the dashboard_urls array and opens the entry at index kind with an
 * ACTION_VIEW intent, so the array's order must match the kinds.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.nortavo.livewallpaper.stylizedanimals.R;

/** Opens the page of its kind: 0 learn more, 1 account, 2 privacy. */
public final class DashboardClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int kind;

    public DashboardClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The array is read fresh on every click; a kind past its end throws
        // ArrayIndexOutOfBoundsException.
        String url = activity.getResources().getStringArray(R.array.dashboard_urls)[kind];
        // If no installed app handles the URL, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
