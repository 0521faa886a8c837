// Stand-in for the emoji library's metadata list (the font's root table): called members only.
package emojidata;

import flatdata.EntryTable;

import java.nio.ByteBuffer;

public class MetadataIndex extends EntryTable {
    public MetadataIndex(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
