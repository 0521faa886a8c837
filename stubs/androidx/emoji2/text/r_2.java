// Stand-in for the emoji library's emoji trie node: called members only.
package androidx.emoji2.text;

import android.util.SparseArray;

public class r_2 {
    public final SparseArray a;
    public u_2 b;

    public r_2(int capacity) {
        a = new SparseArray(capacity);
    }

    public void a(u_2 metadata, int from, int to) {
    }
}
