// Stand-in for Play services' one-shot builder and load state: called members only.
package F1;

import java.util.ArrayList;

public class k_2 {
    public final Object o = new ArrayList();
    public boolean p;
    public Object q;

    public k_2(int kind) {
    }
}
