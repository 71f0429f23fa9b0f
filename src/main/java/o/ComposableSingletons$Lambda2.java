package o;

final class ComposableSingletons$Lambda2 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda2 INSTANCE = new ComposableSingletons$Lambda2();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        // When the low two changed bits equal 2 and ICustomTabsCallbackStubProxy() is true, only
        // readTypedObject() runs.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
