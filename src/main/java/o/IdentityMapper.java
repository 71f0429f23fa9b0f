/*
 * Casts each value to StrikeText and returns what AlphaMaskDecoder.access$1100 gives for it;
 * INSTANCE is a shared instance.
 */
package o;

class IdentityMapper implements Mapper {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public Object invoke(Object value) {
        return AlphaMaskDecoder.access$1100((StrikeText) value);
    }

    public IdentityMapper() {
    }
}
