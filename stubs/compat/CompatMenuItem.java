// Stand-in for the core library's support menu item: called members only.
package compat;

import android.view.MenuItem;

public interface CompatMenuItem extends MenuItem {
}
