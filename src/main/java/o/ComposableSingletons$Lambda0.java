package o;

final class ComposableSingletons$Lambda0 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda0 INSTANCE = new ComposableSingletons$Lambda0();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        // Only readTypedObject() runs when the low two changed bits equal 2 and
        // ICustomTabsCallbackStubProxy() is true.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
