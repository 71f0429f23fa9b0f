/*
 * Singleton callback that, unless the same low-two-bits skip test as the content callback passes,
 * hands the stored content callback to makeRestartActivityTask.extraCallback; when skipped it only
 * calls readTypedObject, and both paths return getGlEsVersion.INSTANCE.
 */
package o;

final class ComposableSingletons$RestartLambda implements setOriginatingUid {
    public static final ComposableSingletons$RestartLambda INSTANCE = new ComposableSingletons$RestartLambda();

    @Override
    public final Object invoke(Object obj, Object changed) {
        restoreChildFragmentState composer = (restoreChildFragmentState) obj;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            ComposableSingletons composableSingletons = ComposableSingletons.INSTANCE;
            makeRestartActivityTask.extraCallback(false, ComposableSingletons.getContentLambda(), composer, 48, 1);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }
}
