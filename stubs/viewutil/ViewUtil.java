// Stand-in for AndroidX's ViewCompat, whose per-view map is read: called members only.
package viewutil;

import java.util.WeakHashMap;

public final class ViewUtil {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
