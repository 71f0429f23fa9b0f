/*
 * Defines nine named parameter sets: three variant indices, 2, 3 and 4, each combined with a key
 * size of 128, 192 or 256 bits. Each constant builds its SaberParams from its index and key size.
 * The private constructor means these constants are the only instances.
 */
package o;

public class SaberVariant {
    private final String name;
    private final int index;
    private final SaberParams params;
    private final int keyBits;


    private SaberVariant(String name, int index, int keyBits){
        this.name = name;
        this.index = index;
        this.keyBits = keyBits;
        // The params are derived from the index and key size only; the name plays no part in them.
        this.params = new SaberParams(index,keyBits);
    }
    /**
     * Constants sharing a name prefix share an index across the three key sizes. For example,
     * every firesaber entry uses 4.
     */
    public static final SaberVariant LIGHTSABER_128 = new SaberVariant("lightsaberkem128r3", 2, 128);
    public static final SaberVariant SABER_128 = new SaberVariant("saberkem128r3", 3, 128);
    public static final SaberVariant FIRESABER_128 = new SaberVariant("firesaberkem128r3", 4, 128);
    public static final SaberVariant LIGHTSABER_192 = new SaberVariant("lightsaberkem192r3", 2, 192);
    public static final SaberVariant SABER_192 = new SaberVariant("saberkem192r3", 3, 192);
    public static final SaberVariant FIRESABER_192 = new SaberVariant("firesaberkem192r3", 4, 192);
    public static final SaberVariant LIGHTSABER_256 = new SaberVariant("lightsaberkem256r3", 2, 256);
    public static final SaberVariant SABER_256 = new SaberVariant("saberkem256r3", 3, 256);
    public static final SaberVariant FIRESABER_256 = new SaberVariant("firesaberkem256r3", 4, 256);
}
