/*
 * Two-argument callback singleton. When the low two bits of the integer second argument equal 2
 * and composer.ICustomTabsCallbackStubProxy() returns true, it calls readTypedObject(); otherwise
 * it calls getPsm.access000(composer, 0). It returns getGlEsVersion.INSTANCE either way.
 */
package o;

final class ComposableHolder$Callback implements setOriginatingUid {
    public static final ComposableHolder$Callback INSTANCE = new ComposableHolder$Callback();

    ComposableHolder$Callback() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        restoreChildFragmentState composer = (restoreChildFragmentState) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            getPsm.access000(composer, 0);
        }

        return getGlEsVersion.INSTANCE;
    }
}
