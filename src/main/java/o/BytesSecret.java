/*
 * Keeps a named secret as its own copy of the caller's bytes.
 */
package o;

public class BytesSecret extends SecretValue {
    public final byte[] bytes;

    public BytesSecret(byte[] data, String name) {
        super(true, name);
        this.bytes = data.clone();
    }
}
