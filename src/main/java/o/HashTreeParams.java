/*
 * Derives hash-tree parameters from a digest OID. It resolves the digest, fixes its output size,
 * and computes the chain counts len1, len2 and totalLen for w = 16. It then requires a registry
 * entry for that digest, size and length combination.
 */
package o;

final class HashTreeParams {
    final int winternitzW;
    final ObjectIdConstant oid;
    private final int len1;
    final int digestSize;
    private final OidEntry oidEntry;
    private final int len2;
    final int totalLen;

    protected HashTreeParams(ObjectIdConstant objectIdConstant) {
        if (objectIdConstant == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.oid = objectIdConstant;
        DigestAlgorithm digestAlgorithm = DigestRegistry.resolve(objectIdConstant);
        String name = digestAlgorithm.name();
        // The SHAKE functions have no fixed output length, so SHAKE128 uses 32 bytes and SHAKE256
        // uses 64 bytes. Every other digest uses its default length.
        this.digestSize = name.equals("SHAKE128") ? 32 : (name.equals("SHAKE256") ? 64 : digestAlgorithm.defaultLength());
        this.winternitzW = 16;
        // Gives the number of base-w digits in the digest. For SHAKE128: 32 bytes is 256 bits, and
        // 256 / 4 = 64, so len1 = 64.
        this.len1 = (int)Math.ceil((double)(this.digestSize << 3) / 4.0);
        // floor(log2(len1 * (w - 1)))
        int value = this.len1 * (this.winternitzW - 1);
        int log = 0;
        while ((value >>= 1) != 0) {
            ++log;
        }
        // floor(log2(w))
        int logW = 0;
        int w = this.winternitzW;
        while ((w >>= 1) != 0) {
            ++logW;
        }
        // For SHAKE128: 64 * 15 = 960, and floor(log2 960) = 9. With floor(log2 16) = 4, len2 = 9
        // / 4 + 1 = 3 using integer division, so totalLen = 67.
        this.len2 = log / logW + 1;
        this.totalLen = this.len1 + this.len2;
        // The lookup depends on totalLen, so every length calculation must finish before this
        // call.
        this.oidEntry = OidRegistry.lookup(digestAlgorithm.name(), this.digestSize, this.totalLen);
        if (this.oidEntry == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digestAlgorithm.name());
        }
    }
}
