/*
 * Keeps the value stored for each registered key in the smallest holder that fits: none, a single
 * getProductId entry, or an unregisterTorchCallback holding several. A store first registers the
 * selector in the onActivityResized() registry to get an int id, then grows or updates the holder.
 */
package o;

public abstract class onCameraAvailable<K, T> extends getCameraCharacteristics<K, T> {
    private openCamera<T> callback;

    // Stores the value under the id registered for the key, growing from no entry to one entry to many.
    @Override // o.getCameraCharacteristics
    protected final void onActivityLayout(String selector, T element) {
        getGroupOfPlatformPermission.extraCallback(selector, "");
        getGroupOfPlatformPermission.extraCallback(element, "");
        onDisplayAdded<K, T> registry = onActivityResized();
        getGroupOfPlatformPermission.extraCallback(selector, "");
        int keyId = registry.onActivityResized(registry.ICustomTabsCallback, selector, new createVirtualDisplay(registry));
        int size = this.callback.extraCallback();
        if (size != 0) {
            // The cast assumes a one-entry holder is a getProductId. The same id replaces it; a
            // different id copies the old pair into a new unregisterTorchCallback before the new
            // pair is added below.
            if (size == 1) {
                openCamera<T> current = this.callback;
                getGroupOfPlatformPermission.extraCallbackWithResult(current, "");
                getProductId id = (getProductId) current;
                if (id.extraCallbackWithResult == keyId) {
                    this.callback = new getProductId(element, keyId);
                    return;
                }
                openCamera<T> expanded = new unregisterTorchCallback();
                this.callback = expanded;
                this.callback.ICustomTabsCallback(id.extraCallbackWithResult, id.onActivityLayout);
            }
            this.callback.ICustomTabsCallback(keyId, element);
            return;
        }
        this.callback = new getProductId(element, keyId);
    }

    @Override // o.getCameraCharacteristics
    protected final openCamera<T> ICustomTabsCallback() {
        return this.callback;
    }

    private onCameraAvailable(openCamera<T> opencamera) {
        getGroupOfPlatformPermission.extraCallback(opencamera, "");
        this.callback = opencamera;
    }

    public onCameraAvailable() {
        // Starts from the shared onCameraUnavailable.extraCallback object instead of a new holder.
        this((openCamera) onCameraUnavailable.extraCallback);
    }
}
