/*
 * Chooses and builds the camera pipeline that delivers Bitmap preview images. On API level 22 and
 * above it first tries to construct an optional implementation class by reflection, passing the
 * same four arguments. If that attempt throws, or on older API levels, it builds a Camera1Adapter
 * instead. All four parameters are checked for null before any camera is created, and the name of
 * the chosen implementation is logged.
 */
package app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import com.getbouncer.scan.camera.Camera1Adapter;

public final class CameraAdapterFactory {
    public static final CameraPipeline<PreviewImage<Bitmap>> createCameraAdapter(Activity activity, ViewGroup viewGroup, Size size, CameraErrorCallback errorCallback) {
        RuntimeChecks.checkParameterNotNull(activity, "");
        RuntimeChecks.checkParameterNotNull(viewGroup, "");
        RuntimeChecks.checkParameterNotNull(size, "");
        RuntimeChecks.checkParameterNotNull(errorCallback, "");
        CameraPipeline cameraPipeline;
        if (Build.VERSION.SDK_INT >= 22) {
            // Prefer the optional extension implementation when it is on the classpath.
            try {
                // Any Throwable is caught, whether it comes from class loading, constructor
                // lookup, construction or the cast below. So a missing class, a mismatched
                // constructor or a class that is not a CameraPipeline all end in the
                // Camera1Adapter fallback.
                Object newInstance = Class.forName("com.getbouncer.scan.camera.extension.CameraAdapterImpl")
                        .getConstructor(Activity.class, ViewGroup.class, Size.class, CameraErrorCallback.class)
                        .newInstance(activity, viewGroup, size, errorCallback);
                RuntimeChecks.checkValueNotNull(newInstance, "");
                cameraPipeline = (CameraPipeline) newInstance;
            } catch (Throwable error) {
                Log.d(CameraLog.getTag(), "No alternative camera implementations supplied, falling back to default", error);
                cameraPipeline = (CameraPipeline) new Camera1Adapter(activity, viewGroup, size, errorCallback);
            }
        } else {
            Log.d(CameraLog.getTag(), "YUV_420_888 is not supported, falling back to default implementation");
            cameraPipeline = (CameraPipeline) new Camera1Adapter(activity, viewGroup, size, errorCallback);
        }
        Log.d(CameraLog.getTag(), "Using camera implementation ".concat(String.valueOf(cameraPipeline.implementationName())));
        return cameraPipeline;
    }
}
