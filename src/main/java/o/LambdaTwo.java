/*
 * Stateless two-argument function, like LambdaOne, that takes a restoreChildFragmentState and a
 * number and always returns getGlEsVersion.INSTANCE.
 */
package o;

final class LambdaTwo implements setOriginatingUid {
    public static final LambdaTwo INSTANCE;

    static {
        INSTANCE = new LambdaTwo();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final restoreChildFragmentState composer = (restoreChildFragmentState) o;
        // readTypedObject is called only when the low two bits equal 2 and the composer check
        // passes, e.g. 6 & 3 = 2. Otherwise, e.g. 7 & 3 = 3, getPsm.ICustomTabsService runs.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        else {
            getPsm.ICustomTabsService(composer, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
