/*
 * Byte payload whose getBytes encodes an empty string, ignoring its constructor bytes.
 */
package unnamed;

public final class EmptyPayload extends BytePayload {
    public EmptyPayload(byte[] bytes) {
        super(bytes);
    }

    @Override
    public final byte[] getBytes() {
        return ByteStrings.encode("");
    }
}
