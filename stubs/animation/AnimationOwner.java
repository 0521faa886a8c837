// Stand-in for a library view that is told when its animation finishes: called members only.
package animation;

public interface AnimationOwner {
    void onAnimationFinished();
}
