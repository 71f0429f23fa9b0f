/*
 * Three named presets of integer sizes, each building its engine from the same values.
 */
package o;

public class SecurityLevel {
    private SecurityEngine params;
    private String name;
    public static final SecurityLevel BIKE128 = new SecurityLevel("bike128", 12323, 142, 134, 128);
    public static final SecurityLevel BIKE192 = new SecurityLevel("bike192", 24659, 206, 199, 192);
    public static final SecurityLevel BIKE256 = new SecurityLevel("bike256", 40973, 274, 264, 256);
    public int code;
    private int publicKeySize;
    private int ciphertextSize;
    private int weight;
    private int depth;
    private int rounds;
    private final int sharedSecretSize;

    /**
     * weight, depth and rounds are fixed at 256, 5 and 3 for every preset and are passed to the
     * engine along with code, publicKeySize and ciphertextSize.
     */
    private SecurityLevel(String name, int code, int publicKeySize, int ciphertextSize, int sharedSecretSize) {
        this.name = name;
        this.code = code;
        this.publicKeySize = publicKeySize;
        this.ciphertextSize = ciphertextSize;
        this.weight = 256;
        this.depth = 5;
        this.rounds = 3;
        this.sharedSecretSize = sharedSecretSize;
        this.params = new SecurityEngine(code, publicKeySize, ciphertextSize, 256, 5, 3);
    }

}
