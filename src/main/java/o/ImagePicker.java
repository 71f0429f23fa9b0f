/*
 * Lets a screen pick images, one or several at a time, through two activity-result launchers. The
 * constructor registers a single-image launcher and a multiple-image launcher, each wrapped with
 * the lifecycle owner in a getToRiskCategory. Their callbacks route results into deliverImages.
 * For every URI, deliverImages asks the content resolver to persist read access, reports any
 * failure and then passes the whole list to each registered listener. The image selection request,
 * the launchers and the listener set are all fixed when the constructor returns.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ImagePicker {
    /**
     * Holds property references for the two launchers, each built from this class, the property
     * name and its getter signature string.
     */
    public static final hasSigningCertificate<Object>[] DELEGATED_PROPERTIES = {getBackgroundPermissionOptionLabel.extraCallback((removePermission) new checkSignatures(ImagePicker.class, "singleImageLauncher", "getSingleImageLauncher()Landroidx/activity/result/ActivityResultLauncher;", 0)), getBackgroundPermissionOptionLabel.extraCallback((removePermission) new checkSignatures(ImagePicker.class, "multipleImagesLauncher", "getMultipleImagesLauncher()Landroidx/activity/result/ActivityResultLauncher;", 0))};
    public final Context context;
    public final ICustomTabsServiceDefault imageSelection;
    public final getWebUri registryWrapper;
    /**
     * A LinkedHashSet, so listeners are called in the order they were added and an equal listener
     * is kept only once.
     */
    public final Set<getStagedSessionErrorCode<java.util.List<? extends Uri>, getGlEsVersion>> listeners;
    public final getActivityBanner multipleImagesLauncher;
    public final getActivityBanner singleImageLauncher;

    public ImagePicker(Context context, getWebUri registryWrapper, androidx.lifecycle.LifecycleOwner lifecycleOwner, final updateVisuals resultCaller, final androidx.activity.result.ActivityResultRegistry activityResultRegistry) {
        getCreatedMillis singleLauncherFactory;
        getCreatedMillis multipleLauncherFactory;
        ICustomTabsService_Parcel.extraCallbackWithResult.onPostMessage mediaType;
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(registryWrapper, "");
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        getGroupOfPlatformPermission.extraCallback(resultCaller, "");
        getGroupOfPlatformPermission.extraCallback(activityResultRegistry, "");
        this.context = context;
        this.registryWrapper = registryWrapper;
        // The same media type object is first put into the builder and then copied from the
        // builder into the request, so imageSelection ends up carrying it.
        mediaType = ICustomTabsService_Parcel.extraCallbackWithResult.extraCallback.INSTANCE;
        getGroupOfPlatformPermission.extraCallback(mediaType, "");
        ICustomTabsServiceDefault.extraCallbackWithResult requestBuilder = new ICustomTabsServiceDefault.extraCallbackWithResult();
        getGroupOfPlatformPermission.extraCallback(mediaType, "");
        requestBuilder.extraCallback = mediaType;
        ICustomTabsServiceDefault request = new ICustomTabsServiceDefault();
        ICustomTabsService_Parcel.extraCallbackWithResult.onPostMessage builtMediaType = requestBuilder.extraCallback;
        getGroupOfPlatformPermission.extraCallback(builtMediaType, "");
        request.extraCallback = builtMediaType;
        this.imageSelection = request;
        final ImagePicker imagePicker = this;
        // Only the single-image contract is registered against the explicit
        // ActivityResultRegistry. Its callback receives this picker.
        singleLauncherFactory = () -> resultCaller.registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new ICustomTabsService_Parcel.extraCallbackWithResult(), activityResultRegistry, (androidx.activity.result.ActivityResultCallback) new ImagePicker$SingleImageCallback(imagePicker));
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        getGroupOfPlatformPermission.extraCallback(singleLauncherFactory, "");
        this.singleImageLauncher = (getActivityBanner) new getToRiskCategory(lifecycleOwner, singleLauncherFactory);
        // The multiple-image contract is built with the arguments 0, 1 and null, and its callback
        // also receives this picker.
        multipleLauncherFactory = () -> resultCaller.registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) new ICustomTabsService_Parcel.ICustomTabsCallback(0, 1, null), activityResultRegistry, (androidx.activity.result.ActivityResultCallback) new ImagePicker$MultipleImagesCallback(imagePicker));
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        getGroupOfPlatformPermission.extraCallback(multipleLauncherFactory, "");
        this.multipleImagesLauncher = (getActivityBanner) new getToRiskCategory(lifecycleOwner, multipleLauncherFactory);
        this.listeners = new LinkedHashSet();
    }

    private void deliverImages(java.util.List<? extends Uri> uris) {
        // An empty selection stops here, before any logging, permission request or listener call.
        if (uris.isEmpty()) {
            return;
        }
        autoUrlDetect.extraCallbackWithResult(new StringBuilder("Picked images with uris: ").append(uris).toString());
        for (Uri uri : uris) {
            Object outcome;
            // Each URI gets its own try block, so a failure on one URI does not stop the others
            // from being processed.
            try {
                isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
                // Keep read access to the picked image across restarts
                context.getContentResolver().takePersistableUriPermission(uri, 1);
                // Success is recorded as an isProfileable wrapper around getGlEsVersion.INSTANCE.
                outcome = isProfileable.extraCallback(getGlEsVersion.INSTANCE);
            } catch (Throwable th) {
                isProfileable.extraCallbackWithResult companion = isProfileable.ICustomTabsCallback;
                getGroupOfPlatformPermission.extraCallback(th, "");
                // Any Throwable is caught and stored inside the outcome instead of being thrown.
                outcome = isProfileable.extraCallback(new isProfileable.onActivityResized(th));
            }
            // Returns the stored Throwable, or null when the permission call succeeded.
            Throwable failure = isProfileable.extraCallbackWithResult(outcome);
            if (failure != null) {
                autoUrlDetect.onActivityLayout(new RuntimeException(failure));
            }
        }
        // Listeners get the full list, including any URI whose permission request failed.
        for (getStagedSessionErrorCode listener : listeners) {
            listener.invoke(uris);
        }
    }

    public static final void deliverImages(ImagePicker imagePicker, java.util.List list) {
        imagePicker.deliverImages(list);
    }

    public static final void onSingleImagePicked(final ImagePicker imagePicker, Uri picked) {
        // Falls back to the list held in getPinItemRequest.ICustomTabsCallback when no image was
        // picked.
        java.util.List empty = (java.util.List) getPinItemRequest.ICustomTabsCallback;
        if (picked != null) {
            // A non-null pick is wrapped as a one-element list. For example, picking one image
            // gives deliverImages a list of size 1.
            java.util.List<Uri> singletonList = Collections.singletonList(picked);
            getGroupOfPlatformPermission.onActivityResized(singletonList, "");
            empty = singletonList;
        }
        imagePicker.deliverImages(empty);
    }
}
