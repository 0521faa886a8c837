// Stand-in for a Material control disabled with its linked view while it animates: called members only.
package controls;

import android.content.Context;
import android.view.View;

public class AnimatedControl extends View {
    public View linkedView;

    public AnimatedControl(Context context) {
        super(context);
    }
}
