/*
 * Maps a digest algorithm identifier to a digest implementation by comparing its OID against five
 * known OIDs in a fixed order and returning the digest for the first match.
 */
package o;

class CertDigestResolver {
    static DigestAlgorithm resolve(AlgorithmIdentifier algId) {
        // An identity check runs first as a quick path, and matches then handles equal OIDs held
        // in different instances.
        if (algId.oid == BaseDigestOids.DEFAULT_DIGEST || algId.oid.matches(BaseDigestOids.DEFAULT_DIGEST)) {
            return DigestAlgorithms.defaultDigest();
        }
        if (algId.oid == DigestOids.FIRST || algId.oid.matches(DigestOids.FIRST)) {
            return DigestAlgorithms.firstDigest();
        }
        if (algId.oid == DigestOids.SECOND || algId.oid.matches(DigestOids.SECOND)) {
            return DigestAlgorithms.secondDigest();
        }
        if (algId.oid == DigestOids.THIRD || algId.oid.matches(DigestOids.THIRD)) {
            return DigestAlgorithms.thirdDigest();
        }
        if (algId.oid == DigestOids.FOURTH || algId.oid.matches(DigestOids.FOURTH)) {
            return DigestAlgorithms.fourthDigest();
        }
        // An OID that matches none of the five is rejected here instead of falling back to a
        // default.
        throw new IllegalArgumentException("unrecognised OID in digest algorithm identifier: " + algId.oid);
    }
}
