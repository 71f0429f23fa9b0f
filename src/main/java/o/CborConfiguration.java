/*
 * Holds eleven boolean settings for CBOR encoding and decoding as final fields fixed at
 * construction; toString() prints each one by name.
 */
package o;

public final class CborConfiguration {
    public final boolean encodeKeyTags;
    public final boolean verifyValueTags;
    public final boolean encodeObjectTags;
    public final boolean encodeValueTags;
    public final boolean alwaysUseByteString;
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean verifyKeyTags;
    public final boolean preferCborLabelsOverNames;
    public final boolean verifyObjectTags;
    /**
     * Package-private, unlike the other flags, so only code in package o can read it directly.
     */
    final boolean useDefiniteLengthEncoding;

    /**
     * All arguments are positional booleans, and their order differs from the field declaration
     * order, so swapping two at a call site still compiles without any error.
     */
    public CborConfiguration(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean encodeKeyTags, boolean encodeValueTags, boolean encodeObjectTags, boolean verifyKeyTags, boolean verifyValueTags, boolean verifyObjectTags, boolean useDefiniteLengthEncoding, boolean preferCborLabelsOverNames, boolean alwaysUseByteString) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.encodeKeyTags = encodeKeyTags;
        this.encodeValueTags = encodeValueTags;
        this.encodeObjectTags = encodeObjectTags;
        this.verifyKeyTags = verifyKeyTags;
        this.verifyValueTags = verifyValueTags;
        this.verifyObjectTags = verifyObjectTags;
        this.useDefiniteLengthEncoding = useDefiniteLengthEncoding;
        this.preferCborLabelsOverNames = preferCborLabelsOverNames;
        this.alwaysUseByteString = alwaysUseByteString;
    }

    /**
     * Prints the flags in constructor parameter order, so the text lines up with the argument
     * order of a constructor call.
     */
    public final String toString() {
        return "CborConfiguration(encodeDefaults=" + this.encodeDefaults + ", ignoreUnknownKeys=" + this.ignoreUnknownKeys + ", encodeKeyTags=" + this.encodeKeyTags + ", encodeValueTags=" + this.encodeValueTags + ", encodeObjectTags=" + this.encodeObjectTags + ", verifyKeyTags=" + this.verifyKeyTags + ", verifyValueTags=" + this.verifyValueTags + ", verifyObjectTags=" + this.verifyObjectTags + ", useDefiniteLengthEncoding=" + this.useDefiniteLengthEncoding + ", preferCborLabelsOverNames=" + this.preferCborLabelsOverNames + ", alwaysUseByteString=" + this.alwaysUseByteString + ')';
    }
}
