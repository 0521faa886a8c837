// Stand-in for the keyboard's declared key style: called members only.
package V2;

import android.content.res.TypedArray;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.mr;

import java.util.HashMap;

public class j_2 extends i_2 {
    public final SparseArray d = new SparseArray();

    public j_2(String parent, mr resolver, HashMap styles) {
    }

    public Object e(TypedArray attrs, int index) {
        return null;
    }

    public void f(TypedArray attrs, int index) {
    }
}
