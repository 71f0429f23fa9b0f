/*
 * Stateless singleton callback that takes a composer and an integer change mask. It either emits
 * content through a fixed call or lets the composer skip it, and returns getGlEsVersion.INSTANCE
 * in both cases.
 */
package o;

final class ComposableSingletons$Lambda1 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda1 INSTANCE = new ComposableSingletons$Lambda1();

    ComposableSingletons$Lambda1() {
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object changed) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        // Only the low two bits are tested: changed 6 has low bits 2, so it can skip, while
        // changed 1 or 3 always emits.
        int intValue = ((Number) changed).intValue();
        // Skip the content when nothing changed and the composer allows skipping.
        if ((intValue & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            getPsm.ICustomTabsCallbackDefault(composer, 0);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
