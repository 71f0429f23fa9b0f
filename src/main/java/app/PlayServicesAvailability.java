/*
 * Shows Play services availability problems to the user as dialogs or notifications and starts
 * their resolution, built on the checks in PlayServicesAvailabilityBase. createErrorDialog builds
 * the alert for a connection result code, and showDialog hosts it in a support or platform dialog
 * fragment. Notifications go through postErrorNotification, which needs a resolution PendingIntent
 * for most codes. The static state is a shared instance, a lock object and the minimum version
 * code used by makeGooglePlayServicesAvailable.
 */
package app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Subclassing is limited by an Error Prone annotation to classes on the allowed path or carrying
 * the listed marker annotations. The query overrides below are final and call straight through to
 * the base.
 */
@RestrictedInheritance(allowedOnPath = ".*java.*/com/google/android/gms.*", allowlistAnnotations = {ClientLibraryMarker.class, TestingFakeMarker.class}, explanation = "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.", link = "go/gmscore-restrictedinheritance")
public class PlayServicesAvailability extends PlayServicesAvailabilityBase {
    public static final PlayServicesAvailability INSTANCE = new PlayServicesAvailability();
    private static final Object lock = new Object();
    // Starts as the base class's required version code and is passed as the minimum version to
    // checkAvailability in makeGooglePlayServicesAvailable.
    private static int availabilityCode = PlayServicesAvailabilityBase.requiredVersionCode;
    private String tag;

    // Returns the same eagerly created instance on every call.
    public static PlayServicesAvailability getInstance() {
        return INSTANCE;
    }

    // Returns null for code 0, which callers read as nothing to show. Otherwise it builds an
    // AlertDialog whose message, button text and title come from ErrorMessages for the code. The
    // button and the title are each added only when ErrorMessages returns non-null, and redirect
    // handles the positive-button click.
    static Dialog createErrorDialog(Context context, int i, DialogRedirect redirect, DialogInterface.OnCancelListener onCancelListener) {
        if (i == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        // When the theme's alertDialogTheme attribute resolves to an entry named
        // Theme.Dialog.Alert, the builder uses explicit theme 5; otherwise the context's own theme
        // applies.
        AlertDialog.Builder builder = "Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId)) ? new AlertDialog.Builder(context, 5) : null;
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ErrorMessages.getErrorMessage(context, i));
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        String buttonText = ErrorMessages.getButtonText(context, i);
        if (buttonText != null) {
            builder.setPositiveButton(buttonText, redirect == null ? null : redirect);
        }
        String title = ErrorMessages.getErrorTitle(context, i);
        if (title != null) {
            builder.setTitle(title);
        }
        // Passing a new exception makes the warning include the current stack trace.
        Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", Integer.valueOf(i)), new IllegalArgumentException());
        return builder.create();
    }

    // Each of these overrides returns the base implementation's result unchanged and only adds
    // finality.
    @Override
    public final Intent getErrorResolutionIntent(Context context, int i, String trackingTag) {
        return super.getErrorResolutionIntent(context, i, trackingTag);
    }

    @Override
    public final PendingIntent getErrorResolutionPendingIntent(Context context, int i, int requestCode) {
        return super.getErrorResolutionPendingIntent(context, i, requestCode);
    }

    @Override
    public final String getErrorString(int i) {
        return super.getErrorString(i);
    }

    @Override
    public final int checkAvailability(Context context, int i) {
        return super.checkAvailability(context, i);
    }

    @Override
    @ResultIgnorabilityUnspecified
    public final int getAvailabilityStatus(Context context) {
        return super.getAvailabilityStatus(context);
    }

    @Override
    public final boolean isResolvableError(int i) {
        return super.isResolvableError(i);
    }

    // Uses tracking tag n, while the dialogs use d. If the base yields no resolution intent, a
    // null PendingIntent is passed on, so postErrorNotification posts nothing except its code 18
    // retry.
    public final void showErrorNotification(Context context, int i) {
        Intent errorResolutionIntent = getErrorResolutionIntent(context, i, "n");
        // 0x8000000 is PendingIntent.FLAG_UPDATE_CURRENT, combined with the immutable flag. An
        // existing PendingIntent with request code 0 therefore gets its extras replaced rather
        // than reused.
        postErrorNotification(context, i, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, NotificationIntentFlags.immutable | 0x8000000));
    }

    // Returns false for instant apps or when no PendingIntent can be found; otherwise it posts a
    // notification and returns true. The status's own resolution is used only when its error code
    // is non-zero and a resolution is present; otherwise the base builds one from the code. The
    // chosen intent is wrapped by ResolutionIntents together with i, so tapping the notification
    // launches the wrapper rather than the raw resolution.
    public final boolean maybeShowNotification(Context context, ConnectionStatus status, int i) {
        PendingIntent pendingIntent;
        if (AppEnvironment.isInstantApp(context)) {
            return false;
        }
        if (status.errorCode == 0 || status.resolution == null) {
            pendingIntent = super.getErrorResolutionPendingIntent(context, status.errorCode, 0);
        } else {
            pendingIntent = status.resolution;
        }
        if (pendingIntent == null) {
            return false;
        }
        postErrorNotification(context, status.errorCode, PendingIntent.getActivity(context, 0, ResolutionIntents.createResolutionIntent(context, pendingIntent, i, true), ResolutionIntentFlags.immutable | 0x8000000));
        return true;
    }

    // Every call logs the code first. Code 18 posts message 1 to UpdateRetryHandler after 120000
    // ms (two minutes) and returns without a notification, even when pendingIntent is null. Any
    // other code without an intent returns silently, with an extra warning for code 6.
    final void postErrorNotification(Context context, int i, PendingIntent pendingIntent) {
        Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", Integer.valueOf(i), null), new IllegalArgumentException());
        if (i == 18) {
            new UpdateRetryHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
            return;
        }
        if (pendingIntent == null) {
            if (i == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            }
            return;
        }
        String title = ErrorMessages.getNotificationTitle(context, i);
        String text = ErrorMessages.getNotificationText(context, i);
        Resources resources = context.getResources();
        Object systemService = context.getSystemService("notification");
        // Turns a missing notification service into an explicit exception before the cast.
        if (systemService == null) {
            throw new NullPointerException("null reference");
        }
        NotificationManager notificationManager = (NotificationManager) systemService;
        CompatNotification.Builder builder = new CompatNotification.Builder(context).setLocalOnly(true).setAutoCancel(true).setContentTitle((CharSequence) title).setStyle(new CompatNotification.BigText().bigText(text));
        // Wearables get the app icon and priority 2. Where isWearableWithoutStore holds, the
        // intent goes on an open-on-phone action instead of the content tap. Other devices get the
        // platform warning icon, a ticker, the current time and the text line.
        if (DeviceFeatures.isWearable(context.getPackageManager())) {
            builder.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
            if (DeviceFeatures.isWearableWithoutStore(context)) {
                builder.addAction(2131231220, resources.getString(it.prima.R.string.common_open_on_phone), pendingIntent);
            } else {
                builder.setContentIntent(pendingIntent);
            }
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(it.prima.R.string.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(pendingIntent).setContentText(text);
        }
        // From API 26 a notification needs a channel. The fixed channel id is created with
        // importance 4 when it is absent, and re-registered when its name differs from the current
        // string resource, so the displayed name follows that resource.
        if (Build.VERSION.SDK_INT >= 26) {
            if (Build.VERSION.SDK_INT < 26) {
                throw new IllegalStateException();
            }
            synchronized (lock) {
            }
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
            String string = context.getResources().getString(it.prima.R.string.common_google_play_services_notification_channel_name);
            if (notificationChannel == null) {
                notificationManager.createNotificationChannel(NotificationChannels.createNotificationChannel("com.google.android.gms.availability", string, 4));
            } else if (!string.contentEquals(notificationChannel.getName())) {
                notificationChannel.setName(string);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId("com.google.android.gms.availability");
        }
        Notification notification = builder.build();
        int notificationId;
        // Codes 1, 2 and 3 share id 10436 and clear PlayServicesState.notificationPending; all
        // other codes share 39789. Because notify replaces an existing notification with the same
        // id, at most one of each group is shown at a time.
        if (i != 1 && i != 2 && i != 3) {
            notificationId = 39789;
        } else {
            PlayServicesState.notificationPending.set(false);
            notificationId = 10436;
        }
        notificationManager.notify(notificationId, notification);
    }

    // Returns false when createErrorDialog gives no dialog, which happens for code 0. Otherwise it
    // shows the dialog under the GooglePlayServicesErrorDialog tag and returns true. The redirect
    // starts the resolution from host with request code 2.
    @ResultIgnorabilityUnspecified
    public final boolean showErrorDialogFragment(Activity activity, ResolutionHost host, int i, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        Dialog errorDialog = createErrorDialog(activity, i, DialogRedirect.forHost(host, getErrorResolutionIntent(activity, i, "d"), 2), onCancelListener);
        if (errorDialog == null) {
            return false;
        }
        showDialog(activity, errorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    // Same flow as showErrorDialogFragment, except that the redirect starts the resolution from
    // the activity itself with the caller's requestCode.
    @ResultIgnorabilityUnspecified
    public final boolean showResolutionDialog(Activity activity, int i, int requestCode, DialogInterface.OnCancelListener onCancelListener) {
        Dialog errorDialog = createErrorDialog(activity, i, DialogRedirect.forActivity(activity, getErrorResolutionIntent(activity, i, "d"), requestCode), onCancelListener);
        if (errorDialog == null) {
            return false;
        }
        showDialog(activity, errorDialog, "GooglePlayServicesErrorDialog", onCancelListener);
        return true;
    }

    // Activities of type FragmentHostActivity get a support-library dialog fragment; any other
    // activity uses the platform FragmentManager. The tag lets each manager find the shown dialog
    // again.
    static void showDialog(Activity activity, Dialog dialog, String fragmentTag, DialogInterface.OnCancelListener onCancelListener) {
        if (activity instanceof FragmentHostActivity) {
            androidx.fragment.app.FragmentManager supportFragmentManager = ((FragmentHostActivity) activity).getSupportFragmentManager();
            ErrorDialogSupportFragment.newInstance(dialog, onCancelListener).display(supportFragmentManager, fragmentTag);
            return;
        }
        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        PlatformErrorDialog.newInstance(dialog, onCancelListener).show(fragmentManager, fragmentTag);
    }

    // Listens for package-added broadcasts, registering and attaching the receiver before the
    // install check. If com.google.android.gms is installed, the live receiver is returned for the
    // caller to keep. Otherwise callback.onUpdated runs at once, the receiver is unregistered
    // again and null is returned.
    @ResultIgnorabilityUnspecified
    public final PackageAddedReceiver registerPackageListener(Context context, PackageUpdateCallback callback) {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        intentFilter.addDataScheme("package");
        PackageAddedReceiver receiver = new PackageAddedReceiver(callback);
        ReceiverCompat.registerReceiverCompat(context, receiver, intentFilter);
        receiver.attach(context);
        if (PlayServicesState.isPackageInstalled(context, "com.google.android.gms")) {
            return receiver;
        }
        callback.onUpdated();
        receiver.unregister();
        return null;
    }

    // Throws IllegalStateException off the main thread. Status 0 from the version check returns an
    // already completed result holding null. Any other status goes to an AvailabilityResolver
    // bound to the activity, as a ConnectionStatus without a resolution, and its pending result is
    // returned.
    public final AsyncResult<Void> makeGooglePlayServicesAvailable(Activity activity) {
        int code = availabilityCode;
        if (!ThreadChecks.isMainThread()) {
            throw new IllegalStateException("makeGooglePlayServicesAvailable must be called from the main thread");
        }
        int status = super.checkAvailability(activity, code);
        AsyncResult result;
        if (status == 0) {
            ResultSource source = new ResultSource<>();
            result = source;
            source.setResult((Object) null);
        } else {
            AvailabilityResolver resolver = AvailabilityResolver.forActivity(activity);
            resolver.startResolution(new ConnectionStatus(status, null), 0);
            result = resolver.getResult();
        }
        return result;
    }

    // Shows an indeterminate large spinner with the message ErrorMessages gives for code 18, under
    // its own fragment tag. It returns the dialog so the caller can dismiss it later; the positive
    // button has empty text and no listener.
    public final Dialog createUpdatingDialog(Activity activity, DialogInterface.OnCancelListener onCancelListener) {
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(progressBar);
        builder.setMessage(ErrorMessages.getErrorMessage(activity, 18));
        builder.setPositiveButton("", (DialogInterface.OnClickListener) null);
        AlertDialog create = builder.create();
        showDialog(activity, create, "GooglePlayServicesUpdatingDialog", onCancelListener);
        return create;
    }
}
