// Stand-in for the ads SDK's flag reader: called members only.
package R0;

import adsinit.AdsFlags;

import com.google.android.gms.internal.ads.H7;

public class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public Object a(H7 flag) {
        return AdsFlags.instance.flags.getOrDefault(flag, Boolean.FALSE);
    }
}
