/*
 * Bundles key, pad and digest for seed derivation; the caller sets index and counter before each
 * derivation.
 */
package app;

class SeedContext {
    int counter;
    int index;
    final byte[] key;
    final byte[] pad;
    final Digest digest;

    public SeedContext(byte[] key, byte[] pad, Digest digest) {
        this.key = key;
        this.pad = pad;
        this.digest = digest;
    }
}
