// Stand-in for AppCompat's platform action mode wrapper: called members only.
package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Title, subtitle and view stay here, and invalidate and finish do nothing while getMenu gives
 * null, whereas AppCompat's wrapper passes each to its mode.
 */
public class ActionModeAdapter extends ActionMode {
    public final BaseActionMode mode;
    private final Context context;
    private CharSequence title, subtitle;
    private View customView;

    public ActionModeAdapter(Context context, BaseActionMode mode) {
        this.context = context;
        this.mode = mode;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setTitle(int resId) {
        title = context.getString(resId);
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitle(int resId) {
        subtitle = context.getString(resId);
    }

    public void setCustomView(View view) {
        customView = view;
    }

    public void invalidate() {
    }

    public void finish() {
    }

    public Menu getMenu() {
        return null;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public View getCustomView() {
        return customView;
    }

    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }
}
