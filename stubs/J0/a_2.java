// Stand-in for Play services' posted task: called members only.
package J0;

public class a_2 implements Runnable {
    public a_2(int kind, Object owner) {
    }

    public void run() {
    }
}
