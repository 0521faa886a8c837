// Stand-in for the emoji library's trie walk state: called members only.
package androidx.emoji2.text;

public class o_2 {
    public int a = 1, e, f;
    public r_2 c, d;
    private final r_2 root;

    public o_2(r_2 root) {
        this.root = root;
        c = root;
    }

    public void a() {
        a = 1;
        c = root;
        f = 0;
    }

    public boolean b() {
        return false;
    }
}
