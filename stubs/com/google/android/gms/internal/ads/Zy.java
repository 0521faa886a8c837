// Stand-in for the ads SDK's wrapper table: called members only.
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class Zy {
    public final HashMap b = new HashMap();
}
