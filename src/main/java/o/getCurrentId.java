/*
 * Adapts a two-argument callback into a call to getCurrentActivity.ICustomTabsCallback. The call
 * receives the stored stack, exit callback and producer, plus an adjusted copy of the stored
 * flags, and always returns getGlEsVersion.INSTANCE.
 */
package o;

public final class getCurrentId implements setOriginatingUid {
    private onKeyguardExitResult callback;
    private getCreatedMillis producer;
    private int flags;
    private isInBackStack stack;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        isInBackStack backStack = this.stack;
        onKeyguardExitResult exitCallback = this.callback;
        getCreatedMillis createdProducer = this.producer;
        int i = this.flags;
        restoreChildFragmentState childState = (restoreChildFragmentState) obj;
        Integer value = (Integer) obj2;
        // Bit 0 is forced on. The bits picked by the two masks are then recombined, with the
        // high-mask bits shifted down one, and bits outside both masks pass through unchanged.
        int i2 = i | 1;
        int low = i2 & 0x12492492;
        int high = i2 & 0x24924924;
        getCurrentActivity.ICustomTabsCallback(backStack, exitCallback, createdProducer, childState, (i2 & 0xc9249249) | ((high >> 1) | low) | ((low << 1) & high));
        return getGlEsVersion.INSTANCE;
    }

    public getCurrentId(isInBackStack stack, onKeyguardExitResult callback, getCreatedMillis producer, int flags) {
        this.stack = stack;
        this.callback = callback;
        this.producer = producer;
        this.flags = flags;
    }
}
