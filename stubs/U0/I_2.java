// Stand-in for the ads SDK's verbose logger: called members only.
package U0;

import android.util.Log;

public class I_2 {
    public static void m(String message) {
        Log.v("Ads", message);
    }
}
