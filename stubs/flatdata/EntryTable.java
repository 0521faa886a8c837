// Stand-in for the emoji library's flatbuffer table: called members only.
package flatdata;

import J.A_2;

import java.nio.ByteBuffer;

public class EntryTable extends A_2 {
    public final Object buffer;
    public final int position;

    public EntryTable(ByteBuffer buffer, int position) {
        this.buffer = d = buffer;
        this.position = a = position;
    }

    public int fieldOffset(int f) {
        return a(f);
    }
}
