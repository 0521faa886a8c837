/*
 * Eleven effect constants; their declaration order fixes each one's ordinal.
 */
package app.scene;

public enum SceneEffect {
    Clouds1,
    Clouds2,
    BirdsFly,
    Camera,
    Water,
    BirdWings1,
    BirdWings2,
    AnimalAnimation,
    ShootingStar,
    ClockFadeIn,
    ClockFadeOut;
}
