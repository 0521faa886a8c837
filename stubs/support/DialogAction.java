// Stand-in for the ads SDK's dialog button action.
package support;

public interface DialogAction {
    void perform();
}
