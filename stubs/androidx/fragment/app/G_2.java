// Stand-in for the fragment library's retained-fragment view model: called members only.
package androidx.fragment.app;

public class G_2 {
    public void d(o_2 fragment) {
    }
}
