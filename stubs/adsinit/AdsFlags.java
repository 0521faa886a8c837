// Stand-in for the ads SDK's flag store: flag key to value.
package adsinit;

import java.util.HashMap;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final HashMap flags = new HashMap();
}
