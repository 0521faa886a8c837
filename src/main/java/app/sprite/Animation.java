/*
 * Stores a name and a SpriteSheet in ObjectHolder's slots; readers cast first to String and second
 * to SpriteSheet.
 */
package app.sprite;

import app.common.ObjectHolder;
import app.gl.SpriteSheet;

/**
 * One animation of an animal: its name in first and its sprite sheet in second.
 */
public final class Animation extends ObjectHolder {
    public Animation(String name, int fps, SpriteSheet sheet) {
        this.first = name;
        this.second = sheet;
    }
}
