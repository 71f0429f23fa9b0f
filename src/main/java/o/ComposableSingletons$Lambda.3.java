/*
 * Singleton lambda whose typed invoke either records changed flags through ComposeRuntime or lets
 * the composer skip the group.
 */
package o;

final class ComposableSingletons$Lambda implements setOriginatingUid {
    public static final ComposableSingletons$Lambda INSTANCE = new ComposableSingletons$Lambda();

    public final getGlEsVersion invoke(restoreChildFragmentState composer, int i) {
        // Skips the group when nothing changed and the composer allows skipping.
        if ((i & 3) != 2 || !composer.ICustomTabsCallbackStubProxy()) {
            // Reached when the low two bits of i are not 2 or the composer refuses to skip; for
            // example, i = 1 gives 1 & 3 = 1 and lands here.
            ComposeRuntime.setChangedFlagsNone(composer, 0);
        } else {
            composer.readTypedObject();
        }
        return getGlEsVersion.INSTANCE;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Casts the composer and unboxes the Number before calling the typed overload.
        return invoke((restoreChildFragmentState) composer, ((Number) num).intValue());
    }
}
