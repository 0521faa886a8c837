// Stand-in for Play services' task runnable: called members only.
package B2;

public class g implements Runnable {
    public g(Object owner, F1.f completion, int kind, boolean marker) {
    }

    public void run() {
    }
}
