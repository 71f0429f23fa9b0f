/*
 * Defines two named parameter sets, each storing logN (9 or 10) and a fixed key size of 40.
 */
package o;

public class FalconParameters {

    public static final FalconParameters FALCON_512 = new FalconParameters("falcon-512", 9);
    public static final FalconParameters FALCON_1024 = new FalconParameters("falcon-1024", 10);

    public final int logN;

    private final int keySize;

    private final String name;

    private FalconParameters(String name, int logN) {
        // Rejects logN outside 1 to 10, so 1 << logN is never more than 1024.
        if(logN <= 0 || logN > 10) {
            throw new IllegalArgumentException("Log N degree should be between 1 and 10");
        }
        this.name = name;
        this.logN = logN;
        this.keySize = 40;
    }
}
