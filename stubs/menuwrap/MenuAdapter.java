// Stand-in for AppCompat's platform menu wrapper: called members only.
package menuwrap;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class MenuAdapter extends MenuBuilder {
    public MenuAdapter(Context context, MenuModel menu) {
        super(context);
    }
}
