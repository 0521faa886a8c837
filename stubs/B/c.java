// Stand-in for AndroidX's insets value (left, top, right, bottom): called members only.
package B;

public final class c {
    public final int a, b, c, d;

    public c(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
