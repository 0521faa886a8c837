// Stand-in for the ads SDK's URI launcher: opens a link in a new task.
package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {
    public static void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
