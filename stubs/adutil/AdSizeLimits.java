// Stand-in for the ads SDK's banner size limits: called members only.
package adutil;

import bounds.SizeBound;

public final class AdSizeLimits {
    public static final SizeBound inlineBound = new SizeBound();
}
