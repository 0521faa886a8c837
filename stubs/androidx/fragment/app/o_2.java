// Stand-in for the fragment library's fragment: called members only.
package androidx.fragment.app;

public class o_2 {
    public String s;
    public boolean y, O;
    public E H;
}
