/*
 * Lifecycle observer that sets a drawable resource, loaded through a Glide-obtained clearCType
 * manager and sized to the activity window, as the window background. The activity is held weakly,
 * and the window bounds are captured once at construction. onCreate starts the request into an
 * anonymous target, which applies the drawable only if the activity and its window still exist.
 * onDestroy hands that target back to the manager and, if the activity is still alive, sets a
 * neutral white background.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class isDiscovering implements accessgetPreferenceStore {
    private final WeakReference<Activity> activityRef;
    private final plusAssignRegisters backgroundTarget;
    private final Rect bounds;
    private final int placeholderRes;
    private final clearCType requestManager;

    private isDiscovering(clearCType requestManager, WeakReference<Activity> activityRef, int placeholderRes) {
        getGroupOfPlatformPermission.extraCallback(requestManager, "");
        getGroupOfPlatformPermission.extraCallback(activityRef, "");
        this.requestManager = requestManager;
        this.activityRef = activityRef;
        this.placeholderRes = placeholderRes;
        Activity activity = activityRef.get();
        Window window;
        // bounds stays null when the activity is already gone or has no window, and that turns
        // onCreate into a no-op.
        this.bounds = (activity == null || (window = activity.getWindow()) == null) ? null : CoveragePaymentFailure.getWindowBounds(window);
        // Looks the activity up again on delivery, because it may have been collected or lost its
        // window since the request began.
        this.backgroundTarget = new plusAssignRegisters() {
            @Override
            public final void extraCallbackWithResult(Object obj) {
                Drawable drawable = (Drawable) obj;
                getGroupOfPlatformPermission.extraCallback(drawable, "");
                Activity host = (Activity) getActivityRef(isDiscovering.this).get();
                if (host != null) {
                    Window hostWindow = host.getWindow();
                    if (hostWindow != null) {
                        hostWindow.setBackgroundDrawable(drawable);
                    }
                }
            }

            @Override
            public final void extraCallbackWithResult() {
            }
        };
    }

    /**
     * Static accessor through which the anonymous target reaches the weak activity reference.
     */
    public static final WeakReference getActivityRef(isDiscovering discovering) {
        return discovering.activityRef;
    }

    /**
     * Obtains the clearCType manager for the activity from Glide.
     */
    private static clearCType requireClearType(filterCustomHeaders activity) {
        getGroupOfPlatformPermission.extraCallback(activity, "");
        clearCType extraCallback = com.bumptech.glide.Glide.extraCallback(activity);
        getGroupOfPlatformPermission.onActivityResized(extraCallback, "");
        return extraCallback;
    }

    // 2131231090 is the drawable resource loaded as the window background.
    public isDiscovering(filterCustomHeaders activity, int i) {
        this(requireClearType(activity), new WeakReference(activity), 2131231090);
    }

    @Override // o.accessgetPreferenceStore
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        Rect rect = this.bounds;
        if (rect == null) {
            return;
        }
        // The request asks for the window's size: a 1080×2340 window requests a 1080×2340
        // drawable, loading placeholderRes.
        clearId request = this.requestManager.extraCallbackWithResult().extraCallback(((addRegisters) new addRegisters().ICustomTabsCallback(rect.width(), rect.height())).extraCallbackWithResult()).onActivityResized(Integer.valueOf(this.placeholderRes));
        request.ICustomTabsCallback((getRegisters) this.backgroundTarget, null, request, NestmaddAllThreads.onActivityResized());
    }

    @Override // o.accessgetPreferenceStore
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
        clearCType requestManager = this.requestManager;
        getRegisters<Drawable> target = (getRegisters) this.backgroundTarget;
        if (target != null) {
            requestManager.extraCallback(target);
        }
        // If the activity has already been collected, the background is not reset.
        Activity host = this.activityRef.get();
        if (host == null) {
            return;
        }
        // Puts a solid neutralWhite color in place of the loaded drawable.
        host.getWindow().setBackgroundDrawable(new ColorDrawable(ThreadExecutor.extraCallbackWithResult((Context) host, it.prima.R.color.neutralWhite)));
    }

    /**
     * The remaining lifecycle callbacks only pass the owner to
     * getGroupOfPlatformPermission.extraCallback.
     */
    @Override // o.accessgetPreferenceStore
    public final void onPause(LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onResume(LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onStart(LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }

    @Override // o.accessgetPreferenceStore
    public final void onStop(LifecycleOwner lifecycleOwner) {
        getGroupOfPlatformPermission.extraCallback(lifecycleOwner, "");
    }
}
