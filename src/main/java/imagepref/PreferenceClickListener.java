/*
 * Handles dialog item clicks with one class whose type picks the action. Type 0 passes the dialog
 * and index to ImageListPreference.a, 1 stores the index in an AtomicInteger, and 2 runs a
 * DialogAction. Any other value opens a fixed help address with a LinkDialog's context.
 */
package imagepref;

import support.DialogAction;
import support.LinkDialog;
import support.UriLauncher;

import android.content.DialogInterface;
import android.net.Uri;

import com.austingreco.imagelistpreference.ImageListPreference;

import java.util.concurrent.atomic.AtomicInteger;

public final class PreferenceClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object target;

    public PreferenceClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
      // target must be of the class that the type expects, or the cast throws.
      switch (type) {
        case 0:
          ImageListPreference.a((ImageListPreference) target, dialog, index);
          break;
        case 1:
          ((AtomicInteger) target).set(index);
          break;
        case 2:
          ((DialogAction) target).perform();
          break;
        default:
          UriLauncher.open(((LinkDialog) target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
          break;
      }
    }
}
