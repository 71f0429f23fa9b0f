/*
 * Defines six fixed variants, one for each combination of level 2, 3 or 4 with and without AES.
 * Each variant carries its name and a security bit count of 128, 192 or 256.
 */
package app;

public class KyberVariant {
    private final String algorithmName;
    private final boolean aes;
    private final int securityBits;
    private final int variant;
    public static final KyberVariant KYBER512 = new KyberVariant("kyber512", 2, 128, false);
    public static final KyberVariant KYBER768 = new KyberVariant("kyber768", 3, 192, false);
    public static final KyberVariant KYBER1024 = new KyberVariant("kyber1024", 4, 256, false);
    public static final KyberVariant KYBER512_AES = new KyberVariant("kyber512-aes", 2, 128, true);
    public static final KyberVariant KYBER768_AES = new KyberVariant("kyber768-aes", 3, 192, true);
    public static final KyberVariant KYBER1024_AES = new KyberVariant("kyber1024-aes", 4, 256, true);

    /**
     * The arguments run name, variant, securityBits, aes, which differs from the field order.
     * Being private, the constructor limits instances to the constants above.
     */
    private KyberVariant(String algorithmName, int variant, int securityBits, boolean aes) {
        this.algorithmName = algorithmName;
        this.variant = variant;
        this.securityBits = securityBits;
        this.aes = aes;
    }
}
