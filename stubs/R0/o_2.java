// Stand-in for the ads SDK's primitive set builder: called members only.
package R0;

import com.google.android.gms.internal.ads.CA;

import java.util.HashMap;

public class o_2 {
    public Object p, q = new HashMap(), s, t;

    public o_2(Class primitiveClass) {
        p = primitiveClass;
    }

    public void w(Object primitive, CA key, boolean primary) {
    }
}
