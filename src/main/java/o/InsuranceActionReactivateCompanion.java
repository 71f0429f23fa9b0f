/*
 * Passes i to a_ on the setMasked value that the composer returns for process.onActivityResized(),
 * and returns that float. The lookup sits between the composer's ICustomTabsCallback call and
 * onPostMessage.
 */
package o;

public final class InsuranceActionReactivateCompanion {
    public static final float onActivityLayout(int i, restoreChildFragmentState composer) {
        composer.ICustomTabsCallback(-1622658840);
        float f = ((setMasked) composer.onActivityLayout((setExitSharedElementCallback) process.onActivityResized())).a_(i);
        composer.onPostMessage();
        return f;
    }

}
