// Stand-in for Material's text-field helpers: called members only.
package textutil;

import android.widget.EditText;

public final class TextFieldUtil {
    /** A field with input type TYPE_NULL (0) is read-only. */
    public static boolean isEditable(EditText field) {
        return field.getInputType() != 0;
    }
}
