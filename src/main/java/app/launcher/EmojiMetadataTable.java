package app.launcher;

import java.nio.ByteBuffer;

/**
 * The root table of an emoji font's metadata (a flatbuffers table, the shape of emoji2's
 * MetadataList) that ErrorReporter.readMetadata finds in the font's 'meta' table: the buffer, the
 * table's position in it, and the start and size of its vtable. kind is the id the reader passes.
 */
public final class EmojiMetadataTable {
    public final int kind;
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    public EmojiMetadataTable(int kind) {
        this.kind = kind;
    }
}
