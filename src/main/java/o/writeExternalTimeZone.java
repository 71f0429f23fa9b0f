/*
 * Stores an inflater, a zone id and an option int. On invoke it passes them, with the state and
 * repacked flags, to readExternalTimeZone.extraCallback, ignoring num.
 */
package o;

public final class writeExternalTimeZone implements setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> {
    private setLayoutInflater inflater;
    private String zoneId;
    private int options;

    @Override
    public final getGlEsVersion invoke(restoreChildFragmentState input, Integer num) {
        setLayoutInflater inflater = this.inflater;
        String zoneId = this.zoneId;
        int i = this.options;
        restoreChildFragmentState state = input;
        int i2 = i | 1;
        // Repacks the change flags before forwarding them
        int lowBits = i2 & 0x12492492;
        int highBits = i2 & 0x24924924;
        // Uses the same three-bit-group repack as the other callbacks. Example: options 2 gives i2
        // 3, lowBits 2, highBits 0, so 3 is forwarded unchanged.
        readExternalTimeZone.extraCallback(inflater, zoneId, state, (i2 & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return getGlEsVersion.INSTANCE;
    }

    public writeExternalTimeZone(setLayoutInflater inflater, String zoneId, int options) {
        this.inflater = inflater;
        this.zoneId = zoneId;
        this.options = options;
    }
}
