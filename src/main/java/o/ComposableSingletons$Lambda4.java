package o;

final class ComposableSingletons$Lambda4 implements setOriginatingUid {
    public static final ComposableSingletons$Lambda4 INSTANCE = new ComposableSingletons$Lambda4();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        restoreChildFragmentState composer = (restoreChildFragmentState) composerObject;
        // With the low two changed bits equal to 2 and ICustomTabsCallbackStubProxy() true, only
        // readTypedObject() runs.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.ICustomTabsCallbackStubProxy()) {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
