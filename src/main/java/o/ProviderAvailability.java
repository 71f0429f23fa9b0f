/*
 * True only when the element passes getNumberOfFrames.onMinimized and its id's onActivityResized
 * value is found in setProviders.extraCallbackWithResult(); a null id is looked up as null.
 */
package o;

public final class ProviderAvailability {
    public static final boolean isProviderAvailable(setProviders providers, getNumRows element) {
        getGroupOfPlatformPermission.extraCallback(providers, "");
        getGroupOfPlatformPermission.extraCallback(element, "");
        if (getNumberOfFrames.onMinimized((putBlob) element)) {
            getRotationY id = computeConstantSize.ICustomTabsCallback((putDouble) element);
            if (isActivityEnabled.onActivityLayout((Iterable) setProviders.extraCallbackWithResult(), id != null ? id.onActivityResized() : null)) {
                return true;
            }
        }
        return false;
    }
}
