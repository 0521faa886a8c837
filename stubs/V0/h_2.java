// Stand-in for the ads SDK's logger: called members only.
package V0;

import android.util.Log;

public class h_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
