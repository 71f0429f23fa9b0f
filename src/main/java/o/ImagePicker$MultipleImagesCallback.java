/*
 * Receives the list of image URIs from a multiple-selection activity result and hands it to
 * ImagePicker.deliverImages for the picker given at construction. Both equality and hashing come
 * from the object built by ICustomTabsCallback(), which carries the picker and the
 * onGalleryResult(List) name and signature, so equals and hashCode stay consistent.
 */
package o;

import android.net.Uri;

final class ImagePicker$MultipleImagesCallback implements androidx.activity.result.ActivityResultCallback, getLaunchIntentSenderForPackage {
    private ImagePicker picker;

    ImagePicker$MultipleImagesCallback(ImagePicker imagePicker) {
        this.picker = imagePicker;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The result is cast straight to a list of URIs. An empty list reaches deliverImages,
        // which then returns without logging or notifying listeners.
        java.util.List<Uri> list = (java.util.List) obj;
        getGroupOfPlatformPermission.extraCallback(list, "");
        ImagePicker imagePicker = this.picker;
        // Goes through the static bridge because ImagePicker's list-taking instance method is
        // private.
        ImagePicker.deliverImages(imagePicker, list);
    }

    public final int hashCode() {
        // Hashes the same object that equals compares, so equal callbacks get equal hash codes.
        return ((getLaunchIntentSenderForPackage) this).ICustomTabsCallback().hashCode();
    }

    @Override // o.getLaunchIntentSenderForPackage
    public final isUserVisible<?> ICustomTabsCallback() {
        return (isUserVisible) new getPlatformPermissionsForGroup(1, this.picker, ImagePicker.class, "onGalleryResult", "onGalleryResult(Ljava/util/List;)V", 0);
    }

    public final boolean equals(Object obj) {
        // The other object must implement both interfaces. Their ICustomTabsCallback() results are
        // then compared by getGroupOfPlatformPermission.onActivityResized.
        return (obj instanceof androidx.activity.result.ActivityResultCallback) && (obj instanceof getLaunchIntentSenderForPackage) && getGroupOfPlatformPermission.onActivityResized(((getLaunchIntentSenderForPackage) this).ICustomTabsCallback(), ((getLaunchIntentSenderForPackage) obj).ICustomTabsCallback());
    }
}
