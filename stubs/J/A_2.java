// Stand-in for the emoji library's flat table: called members only.
package J;

import java.nio.ByteBuffer;

public class A_2 {
    public int a;
    public Object d;

    /** Offset of field f from the table's vtable, 0 when absent. */
    public int a(int f) {
        ByteBuffer buffer = (ByteBuffer) d;
        int vtable = a - buffer.getInt(a);
        return f < buffer.getShort(vtable) ? buffer.getShort(vtable + f) : 0;
    }
}
