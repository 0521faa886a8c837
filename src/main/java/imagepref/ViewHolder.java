/*
 * Caches one row's icon, label and radio views as that row's tag.
 */
package imagepref;

import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public final class ViewHolder {
   public ImageView icon;
   public TextView label;
   public RadioButton radio;
}
