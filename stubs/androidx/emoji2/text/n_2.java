// Stand-in for the emoji library's span callback: called members only.
package androidx.emoji2.text;

public interface n_2 {
    boolean b(CharSequence text, int start, int end, u_2 metadata);

    Object a();
}
