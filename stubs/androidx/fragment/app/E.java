// Stand-in for the fragment library's fragment manager: called members only.
package androidx.fragment.app;

import android.util.Log;

import app.core.FragmentStore;

public class E {
    public FragmentStore c;

    public static boolean E(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
