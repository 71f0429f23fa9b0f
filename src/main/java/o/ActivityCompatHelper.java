/*
 * Static helpers that forward activity launches, shared-element transition setup and permission
 * calls to the framework Activity, picking a code path by the running API level. A permission
 * request first goes to an optional static interceptor. It then has POST_NOTIFICATIONS removed
 * below API 33. On API 23 and up it goes to Activity.requestPermissions; below that it is answered
 * on the main thread by checking each permission with PackageManager and calling the activity
 * back. Compat shared-element callbacks are wrapped in SharedElementCallbackWrapper so that
 * framework snapshot and arrival calls reach them. The nested classes hold the direct framework
 * calls.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityCompatHelper extends ThreadExecutor {
    /**
     * Consulted first by requestPermissions; when it is set and returns true, the request is
     * treated as handled and nothing else happens. While it is null, every request goes through.
     */
    private static RequestInterceptor requestInterceptor;

    protected ActivityCompatHelper() {
    }

    /**
     * Implemented by an activity to get results on the pre-API-23 path. An activity that does not
     * implement it gets no answer there.
     */
    public interface OnRequestPermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * If the activity implements this, it is called with the request code just before the
     * framework request on API 23 and up. An exception it throws stops the request.
     */
    public interface RequestPermissionsRequestCodeValidator {
        void validateRequestPermissionsRequestCode(int requestCode);
    }

    /**
     * Returning true consumes the request, so no filtering, validation or framework call follows.
     */
    public interface RequestInterceptor {
        boolean shouldInterceptRequestPermissions(Activity activity, String[] permissions, int requestCode);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                              Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    /**
     * startIntentSenderForResult declares the checked IntentSender.SendIntentException. It is
     * rethrown unchanged through sneakyThrow, so callers see the original exception type without
     * this method declaring it.
     */
    public static void startIntentSenderForResult(Activity activity, IntentSender intent,
                                                  int requestCode, Intent fillInIntent, int flagsMask, int flagsValues,
                                                  int extraFlags, Bundle options) {
        try {
            activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues,
                    extraFlags, options);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this
            // branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    public static void finishAfterTransition(Activity activity) {
        TransitionImpl.finishAfterTransition(activity);
    }

    public static void setEnterSharedElementCallback(Activity activity,
                                                     androidx.core.app.SharedElementCallback callback) {
        // A null compat callback clears the framework callback; any other callback is wrapped.
        TransitionImpl.setEnterSharedElementCallback(activity,
                callback != null ? new SharedElementCallbackWrapper(callback) : null);
    }

    public static void setExitSharedElementCallback(Activity activity,
                                                    androidx.core.app.SharedElementCallback callback) {
        TransitionImpl.setExitSharedElementCallback(activity,
                callback != null ? new SharedElementCallbackWrapper(callback) : null);
    }

    public static void postponeEnterTransition(Activity activity) {
        TransitionImpl.postponeEnterTransition(activity);
    }

    public static void startPostponedEnterTransition(Activity activity) {
        TransitionImpl.startPostponedEnterTransition(activity);
    }

    public static void requestPermissions(final Activity activity, final String[] permissions,
                                          final int requestCode) {
        RequestInterceptor requestInterceptor =
                ActivityCompatHelper.requestInterceptor;
        if (requestInterceptor != null
                && requestInterceptor.shouldInterceptRequestPermissions(
                activity, permissions, requestCode)) {
            return;
        }

        // The set of indices in permissions that are permissions that do not exist on the
        // currently-running OS/API.
        Set<Integer> nonRuntimePermissions = new HashSet<>();
        // A null or empty entry anywhere throws IllegalArgumentException before anything is
        // requested or filtered.
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(
                        "Permission request for permissions " + Arrays.toString(permissions)
                                + " must not contain null or empty values");
            }
            // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so its index is
            // recorded for removal.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissions[i],
                    android.Manifest.permission.POST_NOTIFICATIONS)) {
                nonRuntimePermissions.add(i);
            }
        }
        final int size = nonRuntimePermissions.size();
        // The caller's array is reused when nothing is filtered. Example: {CAMERA,
        // POST_NOTIFICATIONS, RECORD_AUDIO} on API 31 gives size 1 and a two-slot array that the
        // loop fills with {CAMERA, RECORD_AUDIO}.
        final String[] requestPermissions = size > 0 ? new String[permissions.length - size] : permissions;
        if (size > 0) {
            // When every entry was filtered, the method returns without a request or any callback.
            if (size == permissions.length) {
                return;
            }
            // filter out the permissions that do not exist on this API level
            int index = 0;
            for (int i = 0; i < permissions.length; i++) {
                if (!nonRuntimePermissions.contains(i)) {
                    requestPermissions[index] = permissions[i];
                    index++;
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity instanceof RequestPermissionsRequestCodeValidator) {
                ((RequestPermissionsRequestCodeValidator) activity)
                        .validateRequestPermissionsRequestCode(requestCode);
            }
            PermissionImpl.requestPermissions(activity, requestPermissions, requestCode);
        } else if (activity instanceof OnRequestPermissionsResultCallback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final int[] grantResults = new int[requestPermissions.length];
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();

                    final int permissionCount = requestPermissions.length;
                    for (int i = 0; i < permissionCount; i++) {
                        // Each slot gets PERMISSION_GRANTED or PERMISSION_DENIED, in the same
                        // order as requestPermissions.
                        grantResults[i] = packageManager.checkPermission(requestPermissions[i], packageName);
                    }
                    ((OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(
                            requestCode, requestPermissions, grantResults);
                }
            });
        }
    }

    /**
     * Routing: POST_NOTIFICATIONS below API 33 is false. API 32 and up ask the activity directly.
     * API 31 goes through the reflective PackageManager path. API 23 to 30 ask the activity.
     * Anything older is false.
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        if (Build.VERSION.SDK_INT < 33
                && TextUtils.equals(android.Manifest.permission.POST_NOTIFICATIONS, permission)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 32) {
            return Api32Impl.shouldShowRationale(activity, permission);
        } else if (Build.VERSION.SDK_INT == 31) {
            return ReflectivePermissionImpl.shouldShowRationaleReflective(activity, permission);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PermissionImpl.shouldShowRequestPermissionRationale(activity, permission);
        }
        return false;
    }

    /**
     * On API 28 and up the activity recreates directly. Older versions post the work to the main
     * looper so it runs after the current message. It is skipped if the activity is finishing, and
     * activity.recreate is used only when RecreateHelper.recreate returns false.
     */
    public static void recreate(final Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate();
        } else {
            new Handler(activity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing() && !RecreateHelper.recreate(activity)) {
                        activity.recreate();
                    }
                }
            });
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // as-is, checked or not.
        throw (T) thrown;
    }

    /**
     * Adapts a compat SharedElementCallback to the framework type. The compat instance also holds
     * the Matrix reused for snapshots.
     */
    static class SharedElementCallbackWrapper extends SharedElementCallback {
        private final androidx.core.app.SharedElementCallback compatCallback;

        SharedElementCallbackWrapper(androidx.core.app.SharedElementCallback compatCallback) {
            this.compatCallback = compatCallback;
        }

        @Override
        public void onSharedElementStart(List<String> sharedElementNames,
                                         List<View> sharedElements, List<View> sharedElementSnapshots) {

        }

        @Override
        public void onSharedElementEnd(List<String> sharedElementNames,
                                       List<View> sharedElements, List<View> sharedElementSnapshots) {

        }

        @Override
        public void onRejectSharedElements(List<View> rejectedSharedElements) {

        }

        @Override
        public void onMapSharedElements(List<String> names,
                                        Map<String, View> sharedElements) {

        }


        @Override
        public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
                                                         RectF screenBounds) {
            androidx.core.app.SharedElementCallback callback = this.compatCallback;
            // An ImageView with a drawable and no background is captured as a Bundle. The Bundle
            // holds the drawable's bitmap, its scale type and, for MATRIX, the nine matrix values,
            // instead of a rendered view.
            if (sharedElement instanceof ImageView) {
                ImageView imageView = (ImageView) sharedElement;
                Drawable drawable = imageView.getDrawable();
                Drawable background = imageView.getBackground();
                if (drawable != null && background == null) {
                    Bitmap bitmap = androidx.core.app.SharedElementCallback.AB_(drawable);
                    // If no bitmap comes back, control falls through to drawing the whole view
                    // below.
                    if (bitmap != null) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("sharedElement:snapshot:bitmap", bitmap);
                        bundle.putString("sharedElement:snapshot:imageScaleType",
                                imageView.getScaleType().toString());
                        if (imageView.getScaleType() == ImageView.ScaleType.MATRIX) {
                            Matrix imageMatrix = imageView.getImageMatrix();
                            float[] values = new float[9];
                            imageMatrix.getValues(values);
                            bundle.putFloatArray("sharedElement:snapshot:imageMatrix", values);
                        }
                        return bundle;
                    }
                }
            }
            int bitmapWidth = Math.round(screenBounds.width());
            int bitmapHeight = Math.round(screenBounds.height());
            Bitmap snapshot;
            // Bounds that round to zero in either dimension give a null snapshot.
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                // limit the snapshot to about one million pixels
                float scale = Math.min(1.0f, 1048576.0f / (bitmapWidth * bitmapHeight));
                int scaledWidth = (int) (bitmapWidth * scale);
                int scaledHeight = (int) (bitmapHeight * scale);
                // The matrix is created once per compat callback and reused. The set call below
                // resets it each time, so no earlier transform leaks in.
                if (callback.ICustomTabsCallback == null) {
                    callback.ICustomTabsCallback = new Matrix();
                }
                // The order matters: view to global coordinates first, then a shift so the bounds'
                // top-left becomes the origin, then the downscale applied last.
                callback.ICustomTabsCallback.set(viewToGlobalMatrix);
                callback.ICustomTabsCallback.postTranslate(-screenBounds.left, -screenBounds.top);
                callback.ICustomTabsCallback.postScale(scale, scale);
                snapshot = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(snapshot);
                canvas.concat(callback.ICustomTabsCallback);
                sharedElement.draw(canvas);
            } else {
                snapshot = null;
            }
            return snapshot;
        }

        @Override
        public View onCreateSnapshotView(Context context, Parcelable snapshot) {
            return androidx.core.app.SharedElementCallback.AC_(context, snapshot);
        }

        @Override
        public void onSharedElementsArrived(List<String> sharedElementNames,
                                            List<View> sharedElements, final OnSharedElementsReadyListener listener) {
            // The compat callback decides when to signal readiness. The lambda forwards that
            // signal to the framework listener.
            androidx.core.app.SharedElementCallback.extraCallback(
                    () -> PermissionImpl.notifySharedElementsReady(listener));
        }
    }

    static class TransitionImpl {
        static void finishAfterTransition(Activity activity) {
            activity.finishAfterTransition();
        }

        static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setEnterSharedElementCallback(callback);
        }

        static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
            activity.setExitSharedElementCallback(callback);
        }

        static void postponeEnterTransition(Activity activity) {
            activity.postponeEnterTransition();
        }

        static void startPostponedEnterTransition(Activity activity) {
            activity.startPostponedEnterTransition();
        }
    }

    static class PermissionImpl {
        static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            activity.requestPermissions(permissions, requestCode);
        }

        static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }

        /**
         * The listener arrives typed as Object and is cast back to the framework listener before
         * being notified.
         */
        static void notifySharedElementsReady(Object listener) {
            ((android.app.SharedElementCallback.OnSharedElementsReadyListener) listener)
                    .onSharedElementsReady();
        }
    }

    static class ReflectivePermissionImpl {
        static boolean shouldShowRationaleReflective(Activity activity, String permission) {
            try {
                Application app = activity.getApplication();
                PackageManager pm = app.getPackageManager();
                // Looks up PackageManager.shouldShowRequestPermissionRationale(String) by
                // reflection. A missing method, an access failure or an exception from the call
                // falls back to the Activity method.
                Method m = PackageManager.class.getMethod(
                        "shouldShowRequestPermissionRationale", String.class);
                return (Boolean) m.invoke(pm, permission);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                return activity.shouldShowRequestPermissionRationale(permission);
            }
        }
    }

    static class Api32Impl {
        static boolean shouldShowRationale(Activity activity, String permission) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
