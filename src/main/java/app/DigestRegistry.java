/*
 * When the class loads, builds a map from each digest's algorithm name to an empty placeholder
 * object, creating one instance of each digest type to read its name. The static factories create
 * a new digest on every call, so callers never share hashing state.
 */
package app;

import java.util.HashMap;
import java.util.Map;

public final class DigestRegistry {
    static {
        Map map = new HashMap();

        map.put(new BaselineDigest().getAlgorithmName(), new Object() {
        });
        map.put(new CompactDigest().getAlgorithmName(), new Object() {
        });
        map.put(new MediumDigest().getAlgorithmName(), new Object() {
        });
        map.put(new StandardDigest().getAlgorithmName(), new Object() {
        });
        map.put(new ExtendedDigest().getAlgorithmName(), new Object() {
        });
        map.put(new Sha512Digest().getAlgorithmName(), new Object() {
        });
        // BitLengthDigest and StrengthDigest take a size and give one entry per size; if two
        // instances reported the same name, HashMap.put would keep only the later placeholder.
        map.put(new BitLengthDigest(224).getAlgorithmName(), new Object() {
        });
        map.put(new BitLengthDigest(256).getAlgorithmName(), new Object() {
        });
        map.put(new BitLengthDigest(384).getAlgorithmName(), new Object() {
        });
        map.put(new BitLengthDigest(512).getAlgorithmName(), new Object() {
        });
        map.put(new StrengthDigest(128).getAlgorithmName(), new Object() {
        });
        map.put(new StrengthDigest(256).getAlgorithmName(), new Object() {
        });
    }

    public static HashFunction createCompactDigest() {
        return new CompactDigest();
    }

    public static HashFunction createMediumDigest() {
        return new MediumDigest();
    }

    public static HashFunction createStandardDigest() {
        return new StandardDigest();
    }

    public static HashFunction createExtendedDigest() {
        return new ExtendedDigest();
    }

    public static HashFunction createSha512() {
        return new Sha512Digest();
    }
}
