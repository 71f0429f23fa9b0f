/*
 * Concrete byte content primitive that passes its bytes up with the flag false.
 */
package app;

public class DefaultByteContent extends ByteContentPrimitive {
    DefaultByteContent(byte[] bytes) {
        super(bytes, false);
    }
}
