/*
 * Holds the parameters of a tree with a given height over a chosen digest. It derives k, the
 * digest length and the key length from DigestParams, then looks up matching tree parameters by
 * hash name, those lengths and the height. A static block builds twelve preset combinations once:
 * heights 10, 16 and 20 for each of the four known digest ids. These presets are served from a
 * read-only map by index 1 to 12, and any other index returns null.
 */
package o;

import java.util.HashMap;
import java.util.Map;

final public class MerkleTreeParams {
  final int k;
  final DigestId hashFunction;
  final String hashName;
  final TreeParams treeParams;
  final DigestParams digestParams;
  public final int height;
  public final int digestLength;
  final int keyLength;


  /**
   * Keyed by preset index. The map is wrapped unmodifiable, so the presets cannot be replaced
   * after class initialisation.
   */
  private final static Map<Integer, MerkleTreeParams> PARAMS_BY_INDEX;

  static {
    Map<Integer, MerkleTreeParams> map = new HashMap<>();

    map.put(1,  new MerkleTreeParams(10, KnownDigestIds.FIRST));
    map.put(2,  new MerkleTreeParams(16, KnownDigestIds.FIRST));
    map.put(3,  new MerkleTreeParams(20, KnownDigestIds.FIRST));

    map.put(4,  new MerkleTreeParams(10, KnownDigestIds.SECOND));
    map.put(5,  new MerkleTreeParams(16, KnownDigestIds.SECOND));
    map.put(6,  new MerkleTreeParams(20, KnownDigestIds.SECOND));

    map.put(7,  new MerkleTreeParams(10, KnownDigestIds.THIRD));
    map.put(8,  new MerkleTreeParams(16, KnownDigestIds.THIRD));
    map.put(9,  new MerkleTreeParams(20, KnownDigestIds.THIRD));

    map.put(10, new MerkleTreeParams(10, KnownDigestIds.FOURTH));
    map.put(11, new MerkleTreeParams(16, KnownDigestIds.FOURTH));
    map.put(12, new MerkleTreeParams(20, KnownDigestIds.FOURTH));

    PARAMS_BY_INDEX = j$.util.DesugarCollections.unmodifiableMap(map);
  }

  /**
   * Maps the source's algorithm name to a digest id and then runs the same checks and derivation
   * as the id-based constructor.
   */
  public MerkleTreeParams(int h, DigestSource digest) {
    this(h, DigestIds.idFor(digest.getAlgorithm()));
  }

  public MerkleTreeParams(int h, DigestId digest) {
    // Heights below 2 are rejected before k is derived, because the search below starts at k = 2.
    if (h < 2) {
      throw new IllegalArgumentException("height must be >= 2");
    }

    if (digest == null) {
      throw new NullPointerException("digest == null");
    }

    height = h;

    // The search finds the smallest k of at least 2 for which height minus k is even. That gives 2
    // for even heights and 3 for odd ones: height 10 gives k = 2, and height 11 gives k = 3
    // because 11 - 2 = 9 is odd.
    int k = 2;

    while (k <= height) {
      if ((height - k) % 2 == 0) {
        break;
      }

      k++;
    }

    if (k > height) {
      throw new IllegalStateException("should never happen...");
    }

    this.k = k;

    this.hashName = DigestIds.nameOf(digest);
    this.hashFunction = digest;
    this.digestParams = new DigestParams(digest);
    this.digestLength = digestParams.digestSize;
    this.keyLength = digestParams.keyLength;
    this.treeParams = TreeParamsRegistry.lookup(hashName, digestLength, keyLength,
                                              digestParams.length, h);
  }

  public static MerkleTreeParams forIndex(int index) {
    return PARAMS_BY_INDEX.get(index);
  }
}
