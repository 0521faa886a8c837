// Stand-in for Material's checkbox with a button tint: called members only.
package checkbox;

import android.content.res.ColorStateList;

public class TintedCheckBox {
    public ColorStateList buttonTintList;
    public int[] drawableState;
}
