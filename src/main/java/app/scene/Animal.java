/*
 * Holds one animal's name, animations, scale and offset as mutable fields.
 */
package app.scene;

import app.gl.Vec3;
import app.sprite.Animation;

public final class Animal {
    public String name;
    public Animation[] animations;
    public float scale;
    public Vec3 offset;
}
