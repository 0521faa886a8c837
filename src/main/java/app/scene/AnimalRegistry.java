/*
 * Builds a fixed table of six animals once, when the class is first initialized, and exposes it
 * together with two mutable static indices that every caller reads and writes. Each animal gets
 * its own array of Animation objects, each with its own SpriteSheet, plus a scale and an offset
 * vector. Callers pick an animal through selectedSpecies and an animation through currentIndex, so
 * currentIndex must stay below the chosen animal's animation count.
 */
package app.scene;

import app.gl.SpriteSheet;
import app.gl.Vec3;
import app.sprite.Animation;

/**
 * Static animal table, plus the selected animal and animation shared by all callers.
 */
public abstract class AnimalRegistry {
    /**
     * The selected animal's current animation, an index into its animations.
     */
    public static int currentIndex;
    /**
     * The selected animal, an index from 0 to 5 into animals. Starts at 1, the stag.
     */
    public static int selectedSpecies = 1;
    /**
     * Only the reference is final: the array slots and each Animal's fields can still be
     * reassigned at run time.
     */
    public static final Animal[] animals;

    static {
        Animal alpaca = new Animal();
        // Each of the four animations gets its own SpriteSheet instance, though all four pass the
        // same three numbers; every animation in the table passes 8 as its second argument.
        Animation[] animationList = new Animation[4];
        animationList[0] = new Animation("Idle", 8, new SpriteSheet(362, 362, 18));
        animationList[1] = new Animation("Idle2", 8, new SpriteSheet(362, 362, 18));
        animationList[2] = new Animation("Idle2_Headlow", 8, new SpriteSheet(362, 362, 18));
        animationList[3] = new Animation("Eating", 8, new SpriteSheet(362, 362, 18));
        alpaca.name = "Alpaca";
        alpaca.animations = animationList;
        alpaca.scale = 0.4F;
        alpaca.offset = new Vec3(1.554, -0.796, -2.327);

        // The table is sized before the other animals exist; slot 0 is filled now and slots 1 to 5
        // only at the end of the block.
        Animal[] animalList = new Animal[6];
        animalList[0] = alpaca;
        Animal stag = new Animal();
        // A fresh array per animal is needed because the previous animal keeps a reference to the
        // old one; refilling that array in place would overwrite the previous animal's animations.
        animationList = new Animation[4];
        animationList[0] = new Animation("Idle", 8, new SpriteSheet(490, 490, 18));
        animationList[1] = new Animation("Idle2", 8, new SpriteSheet(490, 490, 18));
        animationList[2] = new Animation("Idle2_Headlow", 8, new SpriteSheet(490, 490, 18));
        animationList[3] = new Animation("Eating", 8, new SpriteSheet(490, 490, 18));
        stag.name = "Stag";
        stag.animations = animationList;
        stag.scale = 0.4F;
        stag.offset = new Vec3(1.554, -0.796, -2.327);
        Animal deer = new Animal();
        animationList = new Animation[4];
        animationList[0] = new Animation("Idle", 8, new SpriteSheet(348, 348, 21));
        animationList[1] = new Animation("Idle2", 8, new SpriteSheet(348, 348, 21));
        animationList[2] = new Animation("Idle2_Headlow", 8, new SpriteSheet(348, 348, 21));
        animationList[3] = new Animation("Eating", 8, new SpriteSheet(348, 348, 21));
        deer.name = "Deer";
        deer.animations = animationList;
        deer.scale = 0.4F;
        deer.offset = new Vec3(1.554, -0.796, -2.327);
        Animal fox = new Animal();
        animationList = new Animation[4];
        animationList[0] = new Animation("Idle", 8, new SpriteSheet(325, 325, 25));
        animationList[1] = new Animation("Idle2", 8, new SpriteSheet(325, 325, 25));
        animationList[2] = new Animation("Idle2_Headlow", 8, new SpriteSheet(325, 325, 25));
        animationList[3] = new Animation("Eating", 8, new SpriteSheet(325, 325, 25));
        fox.name = "Fox";
        fox.animations = animationList;
        fox.scale = 0.4F;
        fox.offset = new Vec3(1.554, -0.796, -2.327);
        Animal wolf = new Animal();
        animationList = new Animation[4];
        animationList[0] = new Animation("Idle", 8, new SpriteSheet(355, 355, 16));
        animationList[1] = new Animation("Idle2", 8, new SpriteSheet(355, 355, 16));
        animationList[2] = new Animation("Idle2_Headlow", 8, new SpriteSheet(355, 355, 16));
        animationList[3] = new Animation("Eating", 8, new SpriteSheet(355, 355, 16));
        wolf.name = "Wolf";
        wolf.animations = animationList;
        wolf.scale = 0.4F;
        wolf.offset = new Vec3(1.554, -0.796, -2.327);
        Animal bear = new Animal();
        // The bear has only two animations, so a currentIndex of 2 or 3, valid for the other five
        // animals, is out of range here.
        animationList = new Animation[2];
        animationList[0] = new Animation("Idle", 8, new SpriteSheet(206, 206, 50));
        // Unlike any other animal, the bear's two sheets differ in their third argument, 50 and
        // 19.
        animationList[1] = new Animation("Idle_Headbutt", 8, new SpriteSheet(206, 206, 19));
        bear.name = "Bear";
        bear.animations = animationList;
        // The bear alone uses scale 0.6; all six animals share the same offset values, each in its
        // own Vec3.
        bear.scale = 0.6F;
        bear.offset = new Vec3(1.554, -0.796, -2.327);
        animalList[1] = stag;
        animalList[2] = deer;
        animalList[3] = fox;
        animalList[4] = wolf;
        animalList[5] = bear;
        animals = animalList;
    }
}
