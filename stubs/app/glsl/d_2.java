// Stand-in for Play services' app set ID storage error: called members only.
package app.glsl;

public class d_2 extends Exception {
    public d_2(String message) {
        super(message);
    }
}
