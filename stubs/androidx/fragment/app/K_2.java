// Stand-in for the fragment library's fragment state manager: called members only.
package androidx.fragment.app;

public class K_2 {
    public o_2 c;
}
