// Stand-in for the fragment library's animation info: called members only.
package androidx.fragment.app;

public class f {
    public void d() {
    }
}
