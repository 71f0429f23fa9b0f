/*
 * Stores the arguments of one openFileDescriptor.extraCallbackWithResult call so that it can be
 * repeated. Each invoke casts its first argument to restoreChildFragmentState and repeats the call
 * with the stored values, adjusted change flags and unchanged defaults. It then returns
 * getGlEsVersion.INSTANCE and ignores its second argument.
 */
package o;

import o.getCreatedMillis;
import o.getGlEsVersion;
import o.offsetPositionRecordsForMove;
import o.openFileDescriptor;
import o.restoreChildFragmentState;
import o.setOriginatingUid;
import o.setWhitelistedRestrictedPermissions;

public final class ContentRecomposer implements setOriginatingUid {
    private setWhitelistedRestrictedPermissions subject;
    private getCreatedMillis secondary;
    private getCreatedMillis primary;
    private offsetPositionRecordsForMove modifier;
    private int defaults;
    private int changed;

    public ContentRecomposer(setWhitelistedRestrictedPermissions subject, getCreatedMillis primary, getCreatedMillis secondary, offsetPositionRecordsForMove modifier, int changed, int defaults) {
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object composer, Object ignored) {
        // Set the forced bit and remap the stored change flags for the repeated call
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Within each 3-bit group from bit 0, the low bit is kept, the middle bit is set if either
        // upper bit was set, and the top bit stays only if both were; bits 30 and 31 are kept. For
        // example, changed 0b100 gives flags 0b101, lowBits 0, highBits 0b100, result 0b001 |
        // 0b010 | 0 = 0b011.
        openFileDescriptor.extraCallbackWithResult(this.subject, this.primary, this.secondary, this.modifier, (restoreChildFragmentState) composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.defaults);
        return getGlEsVersion.INSTANCE;
    }
}
