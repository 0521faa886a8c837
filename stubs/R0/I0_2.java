// Stand-in for the emoji library's span collector: called members only.
package R0;

import androidx.emoji2.text.n_2;
import androidx.emoji2.text.u_2;

public class I0_2 implements n_2 {
    public I0_2(String text) {
    }

    public boolean b(CharSequence text, int start, int end, u_2 metadata) {
        return true;
    }

    public Object a() {
        return null;
    }
}
