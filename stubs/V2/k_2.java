// Stand-in for the keyboard's empty key style: called members only.
package V2;

import com.google.android.gms.internal.ads.mr;

public class k_2 extends i_2 {
    public k_2(mr resolver) {
    }
}
