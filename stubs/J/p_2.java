// Stand-in for AndroidX's window insets listener: called members only.
package J;

import android.view.View;

public interface p_2 {
    s0_2 c(View view, s0_2 insets);
}
