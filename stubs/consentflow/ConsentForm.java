// Stand-in for the consent SDK's form: when consent is required, a dialog asks for it; either answer completes it.
package consentflow;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import consent.ConsentComponents;
import consent.ConsentManager;

public final class ConsentForm {
    public interface DismissListener {
        void onAdEvent(U2.b_2 error);
    }

    public static void showIfRequired(Activity activity, DismissListener listener) {
        ConsentManager manager = ConsentComponents.get(activity).managerFactory.create();
        if (manager.status() != 2) {
            listener.onAdEvent(null);
            return;
        }
        DialogInterface.OnClickListener answer = (dialog, which) -> {
            manager.setStatus(3);
            listener.onAdEvent(null);
        };
        // A plain dialog replaces the SDK's web form, and either button stores status 3.
        new AlertDialog.Builder(activity).setMessage("Allow personalised ads?").setCancelable(false)
                .setPositiveButton("Consent", answer).setNegativeButton("Do not consent", answer).show();
    }
}
