// Stand-in for the fragment library's special-effects operation: called members only.
package androidx.fragment.app;

public class P_2 {
}
