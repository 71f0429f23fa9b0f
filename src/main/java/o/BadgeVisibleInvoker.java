/*
 * Adapts a two-argument invoke to a fixed call of isNotificationBadgeVisible.extraCallback,
 * passing five captured values and a flag word set in the constructor. Each invoke casts its first
 * argument to restoreChildFragmentState, forces bit 0 of the flags on, rearranges the other bits
 * and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class BadgeVisibleInvoker implements setOriginatingUid {
    private DynamicListEmptyLayout owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DynamicListEmptyLayout owner = this.owner;
        getCreatedMillis millis = this.millis;
        getStagedSessionErrorCode factory = this.factory;
        getCreatedMillis secondSupplier = this.secondSupplier;
        getCreatedMillis thirdSupplier = this.thirdSupplier;
        int flags = this.flags;
        // An argument of any other type throws ClassCastException here.
        restoreChildFragmentState state = (restoreChildFragmentState) obj;
        Integer integer = (Integer) obj2;
        int changed = flags | 1;
        // remaps the packed per-argument flag bits before passing them on
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        // The masks act on 3-bit groups (bits 0,3,6…, 1,4,7… and 2,5,8…). For flags 4, changed is
        // 5, lowBits is 0 and highBits is 4, which gives 1 | 2 | 0 = 3, so bit 2 moves down to bit
        // 1.
        isNotificationBadgeVisible.extraCallback(owner, millis, factory, secondSupplier, thirdSupplier, state,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    private getCreatedMillis secondSupplier;
    private int flags;
    private getCreatedMillis thirdSupplier;
    private getStagedSessionErrorCode factory;
    private getCreatedMillis millis;

    public BadgeVisibleInvoker(DynamicListEmptyLayout owner, getCreatedMillis millis, getStagedSessionErrorCode factory, getCreatedMillis secondSupplier, getCreatedMillis thirdSupplier, int flags) {
        this.owner = owner;
        this.millis = millis;
        this.factory = factory;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
        this.flags = flags;
    }
}
