/*
 * Reads one 32-bit int from byte 28 of table entry i, using the byte order the header flags, and
 * stores it as this field's value.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Read a 32-bit int with the correct endian-ness.
 */
public class EndianIntReader extends FileField {
    public EndianIntReader(SeekableInput seekableInput, ByteOrderHeader byteOrderHeader, int i) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(4);
        b.order(byteOrderHeader.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        value = seekableInput.readInt(b, byteOrderHeader.tableOffset + i * byteOrderHeader.entrySize + 28L);
    }
}
