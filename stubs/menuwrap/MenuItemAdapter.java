// Stand-in for AppCompat's platform menu item wrapper: called members only.
package menuwrap;

import android.content.Context;

import com.android.internal.view.menu.ActionMenuItem;

import compat.CompatMenuItem;

public class MenuItemAdapter extends ActionMenuItem {
    public MenuItemAdapter(Context context, CompatMenuItem item) {
        super(context, item.getGroupId(), item.getItemId(), 0, item.getOrder(), item.getTitle());
    }
}
