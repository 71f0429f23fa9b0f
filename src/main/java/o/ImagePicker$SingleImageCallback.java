/*
 * Receives the single URI from a one-image activity result and hands it to
 * ImagePicker.onSingleImagePicked. Like the multiple-image callback, it derives equals and
 * hashCode from one object naming the picker and onGalleryResult(Uri).
 */
package o;

import android.net.Uri;

final class ImagePicker$SingleImageCallback implements androidx.activity.result.ActivityResultCallback, getLaunchIntentSenderForPackage {
    private ImagePicker picker;

    ImagePicker$SingleImageCallback(ImagePicker imagePicker) {
        this.picker = imagePicker;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The URI is not checked here and may be null. onSingleImagePicked handles that case.
        Uri uri = (Uri) obj;
        ImagePicker imagePicker = this.picker;
        ImagePicker.onSingleImagePicked(imagePicker, uri);
    }

    public final int hashCode() {
        return ((getLaunchIntentSenderForPackage) this).ICustomTabsCallback().hashCode();
    }

    @Override // o.getLaunchIntentSenderForPackage
    public final isUserVisible<?> ICustomTabsCallback() {
        // Differs from the multiple-image callback only in the signature string, which takes a Uri
        // rather than a List.
        return (isUserVisible) new getPlatformPermissionsForGroup(1, this.picker, ImagePicker.class, "onGalleryResult", "onGalleryResult(Landroid/net/Uri;)V", 0);
    }

    public final boolean equals(Object obj) {
        // Equal only when the other object implements both interfaces and its
        // ICustomTabsCallback() result compares equal under
        // getGroupOfPlatformPermission.onActivityResized.
        return (obj instanceof androidx.activity.result.ActivityResultCallback) && (obj instanceof getLaunchIntentSenderForPackage) && getGroupOfPlatformPermission.onActivityResized(((getLaunchIntentSenderForPackage) this).ICustomTabsCallback(), ((getLaunchIntentSenderForPackage) obj).ICustomTabsCallback());
    }
}
