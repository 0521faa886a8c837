// Stand-in for the emoji library's emoji metadata: called members only.
package androidx.emoji2.text;

import app.core.FragmentStore;

import flatdata.EntryTable;

import java.nio.ByteBuffer;

public class u_2 {
    public int c;
    private final FragmentStore store;
    private final int index;

    public u_2(FragmentStore store, int index) {
        this.store = store;
        this.index = index;
    }

    /** The index-th table in the metadata's list (field 6). */
    public EntryTable b() {
        EntryTable list = (EntryTable) store.primary;
        ByteBuffer buffer = (ByteBuffer) list.buffer;
        int vector = list.position + list.fieldOffset(6);
        vector += buffer.getInt(vector);
        int entry = vector + 4 + index * 4;
        return new EntryTable(buffer, entry + buffer.getInt(entry));
    }
}
