/*
 * Holds a body and a trailing 32-byte digest, either cut from one combined array or supplied as
 * two separate arrays.
 */
package app;

public class DigestedPayload extends DigestKeyMaterial {
    public final byte[] body;
    public final byte[] digest;

    public DigestedPayload(DigestKeyParams params, byte[] array) {
        super(false, params);
        // The split point is array.length - 32. For a 100-byte array the body takes indices 0 to
        // 67 and the digest takes 68 to 99.
        int n = ByteArrays.rangeLength(0, array.length - 32);
        this.body = new byte[n];
        System.arraycopy(array, 0, this.body, 0, Math.min(array.length, n));
        n = array.length - 32;
        int n2 = ByteArrays.rangeLength(n, array.length);
        this.digest = new byte[n2];
        System.arraycopy(array, n, this.digest, 0, Math.min(array.length - n, n2));
    }

    public DigestedPayload(DigestKeyParams params, byte[] body, byte[] digest) {
        super(false, params);
        this.body = ByteArrays.copy(body);
        this.digest = ByteArrays.copy(digest);
    }
}
