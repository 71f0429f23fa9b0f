/*
 * Stateless two-argument function that takes a restoreChildFragmentState and a number and always
 * returns getGlEsVersion.INSTANCE.
 */
package o;

final class LambdaOne implements setOriginatingUid {
    public static final LambdaOne INSTANCE;

    static {
        INSTANCE = new LambdaOne();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final restoreChildFragmentState composer = (restoreChildFragmentState) o;
        // readTypedObject is called only when the low two bits equal 2 and the composer check
        // passes, e.g. 6 & 3 = 2. Otherwise, e.g. 3 & 3 = 3, getPsm.writeTypedObject runs.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        else {
            getPsm.writeTypedObject(composer, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
