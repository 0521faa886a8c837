/*
 * Mutable x, y and z floats; the double constructor narrows each value to float.
 */
package app.gl;

/**
 * A point or direction in scene units.
 */
public final class Vec3 {
    public float x;
    public float y;
    public float z;

    public Vec3() {
    }

    public Vec3(double x, double y, double z) {
        this.x = (float) x;
        this.y = (float) y;
        this.z = (float) z;
    }
}
