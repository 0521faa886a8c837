// Stand-in for AndroidX's view-compat insets listener hook: called members only.
package viewcompat;

import J.p_2;
import J.s0_2;
import android.view.View;

public final class ViewInsets {
    public static void setInsetsListener(View view, p_2 listener) {
        view.setOnApplyWindowInsetsListener((v, w) -> listener.c(v, new s0_2(w)).a.w);
    }
}
