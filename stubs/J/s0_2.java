// Stand-in for AndroidX's window insets wrapper: called members only.
package J;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class s0_2 {
    public final Impl a;

    public s0_2(WindowInsets w) {
        a = new Impl(w);
    }

    public static final class Impl {
        public final WindowInsets w;

        Impl(WindowInsets w) {
            this.w = w;
        }

        /** The type mask is the platform's (7: status, navigation and caption bars). */
        public B.c f(int types) {
            Insets i = w.getInsets(types);
            return new B.c(i.left, i.top, i.right, i.bottom);
        }
    }
}
