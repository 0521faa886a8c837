// Stand-in for Material's checkbox animation callback: called members only.
package checkbox;

public final class TintCallback {
    public final TintedCheckBox checkBox;

    public TintCallback(TintedCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
