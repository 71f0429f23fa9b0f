/*
 * Stateless two-argument callback shared through INSTANCE: it casts its arguments to a composer
 * and an int key and always returns getGlEsVersion.INSTANCE.
 */
package o;

final class ComposableSingletons$Lambda implements setOriginatingUid {
    public static final ComposableSingletons$Lambda INSTANCE = new ComposableSingletons$Lambda();

    ComposableSingletons$Lambda() {}

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        restoreChildFragmentState composer = (restoreChildFragmentState) arg0;
        int key = ((Number) arg1).intValue();
        // readTypedObject runs only when the key's low two bits are binary 10 and
        // ICustomTabsCallbackStubProxy returns true. For example, key 6 (110) qualifies but key 3
        // does not.
        if ((key & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        } else {
            getPsm.asInterface(composer, 0);
        }
        return getGlEsVersion.INSTANCE;
    }
}
