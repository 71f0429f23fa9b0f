/*
 * Callback that captures a provider, a holder, records, a flags word and a key. On invoke it
 * rewrites the flags and passes them, together with the other captured values and the composer
 * argument, to ZoneOffsetTransition.ICustomTabsCallback. The second argument is cast to Integer
 * but not otherwise used, and the result is always getGlEsVersion.INSTANCE.
 */
package o;

public final class OffsetComposable implements setOriginatingUid {
    private getProvider provider;
    private getStagedSessionErrorCode  holder;
    private offsetPositionRecordsForMove records;
    private int  flags;
    private int key;

    public OffsetComposable(
        getProvider provider,
        getStagedSessionErrorCode  holder,
        offsetPositionRecordsForMove records,
        int  flags,
        int key
    ) {
        this.provider = provider;
        this.holder = holder;
        this.records = records;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        getProvider provider = this.provider;
        getStagedSessionErrorCode  holder = this.holder;
        offsetPositionRecordsForMove records = this.records;
        int  flags = this.flags;
        int key = this.key;
        restoreChildFragmentState composer = (restoreChildFragmentState) arg0;
        Integer changed = (Integer) arg1;
        // Set the lowest flag bit and realign the paired flag bits
        int forced = flags | 1;
        int lowBits = 0x12492492 & forced;
        int highBits = 0x24924924 & forced;
        // Each 3-bit group (bits 0-2, 3-5, and so on) keeps its lowest bit. Its middle bit becomes
        // middle OR top, and its top bit becomes middle AND top. For example, flags 4 gives forced
        // 5 (101) and merged 3 (011).
        int merged = forced & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
        ZoneOffsetTransition.ICustomTabsCallback(
            provider,
            holder,
            records,
            composer,
            merged,
            key
        );
        return getGlEsVersion.INSTANCE;
    }
}
