// Stand-in for the fragment library's animation cancel listener: called members only.
package signal;

public interface CancelListener {
    void onAnimationCancel();
}
