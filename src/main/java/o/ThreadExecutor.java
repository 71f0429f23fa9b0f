/*
 * Static compatibility wrappers around Context calls that choose a code path by
 * Build.VERSION.SDK_INT. On newer platforms they delegate to small nested helper classes holding
 * the newer API calls. On older ones they fall back to older calls or a lookup table. Receiver
 * registration is the most involved path: it validates export flags and then picks one of several
 * registration routes. The shared state that the methods read is the static class-to-service-name
 * map, filled when ServiceNames loads.
 */
package o;

import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.DownloadManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.UiModeManager;
import android.app.WallpaperManager;
import android.app.admin.DevicePolicyManager;
import android.app.job.JobScheduler;
import android.app.usage.UsageStatsManager;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.RestrictionsManager;
import android.content.pm.LauncherApps;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.hardware.ConsumerIrManager;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRouter;
import android.media.projection.MediaProjectionManager;
import android.media.session.MediaSessionManager;
import android.media.tv.TvInputManager;
import android.net.ConnectivityManager;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pManager;
import android.nfc.NfcManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.DropBoxManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.UserManager;
import android.os.Vibrator;
import android.os.storage.StorageManager;
import android.print.PrintManager;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.CaptioningManager;
import android.view.inputmethod.InputMethodManager;
import android.view.textservice.TextServicesManager;

import java.io.File;
import java.util.HashMap;

public class ThreadExecutor {
    private static final Object LOCK = new Object();

    /**
     * Always reports true. A failure inside startActivities surfaces as an exception, not as a
     * false result.
     */
    public static boolean startActivitiesCompat(Context context, Intent[] intentArr, Bundle bundle) {
        context.startActivities(intentArr, bundle);
        return true;
    }

    public static void startActivityCompat(Context context, Intent intent, Bundle bundle) {
        context.startActivity(intent, bundle);
    }

    public static File[] getExternalFilesDirsCompat(Context context, String str) {
        return context.getExternalFilesDirs(str);
    }

    public static File[] getExternalCacheDirsCompat(Context context) {
        return context.getExternalCacheDirs();
    }

    public static Drawable getDrawableCompat(Context context, int i) {
        return Api21Helper.getDrawable(context, i);
    }

    /**
     * Resolves the color state list against the context's current theme, so themed attributes in
     * the resource are honoured.
     */
    public static ColorStateList getColorStateListCompat(Context context, int i) {
        return ResourceColors.getColorStateList(context.getResources(), i, context.getTheme());
    }

    /**
     * From API 23 the themed Context.getColor is used. Older devices use Resources.getColor, which
     * takes no theme.
     */
    public static int getColorCompat(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Helper.getColor(context, i);
        }
        return context.getResources().getColor(i);
    }

    /**
     * Rejects a null permission first. Before API 33, POST_NOTIFICATIONS has no runtime grant, so
     * the answer comes from whether notifications are enabled: enabled gives 0 (granted), disabled
     * gives -1 (denied), matching PackageManager's constants. Any other permission is checked for
     * this process's pid and uid.
     */
    public static int checkSelfPermissionCompat(Context context, String str) {
        NetworkEventCompressor.requireNonNull(str, "permission must be non-null");
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return NotificationSettings.from(context).areEnabled() ? 0 : -1;
        }
        return context.checkPermission(str, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static File getNoBackupFilesDirCompat(Context context) {
        return Api21Helper.getNoBackupFilesDir(context);
    }

    /**
     * Device-protected storage exists only from API 24. Older devices get null, so callers must
     * handle a null context.
     */
    public static Context createDeviceProtectedStorageContextCompat(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Api24Helper.createDeviceProtectedStorageContext(context);
        }
        return null;
    }

    /**
     * From API 26 the service is started as a foreground service, which must then call
     * startForeground promptly. Older versions use a plain startService.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Helper.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * From API 23 the platform resolves the class directly. Before that, the class is mapped to a
     * name through getSystemServiceNameCompat, and a class absent from the map yields null rather
     * than an exception. Example: WifiManager.class maps to "wifi", which is then passed to
     * getSystemService(String).
     */
    public static <T> T getSystemServiceCompat(Context context, Class<T> cls) {
        if (Build.VERSION.SDK_INT >= 23) {
            return (T) Api23Helper.getSystemService(context, cls);
        }
        String systemServiceNameCompat = getSystemServiceNameCompat(context, cls);
        if (systemServiceNameCompat != null) {
            return (T) context.getSystemService(systemServiceNameCompat);
        }
        return null;
    }

    /**
     * Shortcut that registers with no broadcast permission and a null handler, so delivery uses
     * the platform's default main-thread handler.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return registerReceiverWithFlags(context, broadcastReceiver, intentFilter, null, null, i);
    }

    /**
     * Validates the receiver flags, then registers through the newest route the device supports.
     * API 33 and above passes the flags straight through. API 26 to 32 forwards only bit 1. Older
     * versions have no flag parameter at all.
     */
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        // Flag 1: visible to instant apps, 2: exported, 4: not exported
        int i2 = (i & 1) != 0 ? i | 2 : i;
        // Bit 1 implies exported, so the widened copy i2 gets bit 2 added: flags 1 become 3.
        // Widening never touches bit 4, so this rejects bit 1 combined with bit 4, for example
        // flags 5.
        if ((i & 1) != 0 && (i2 & 4) != 0) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_VISIBLE_TO_INSTANT_APPS and RECEIVER_NOT_EXPORTED");
        }
        // Exactly one of bits 2 and 4 must be present after widening. Flags 0 fall through to the
        // final exception, and flags 6 are rejected just below.
        if ((i2 & 2) != 0 || (i2 & 4) != 0) {
            if ((i2 & 2) != 0 && (i2 & 4) != 0) {
                throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
            }
            if (Build.VERSION.SDK_INT >= 33) {
                return Api33Helper.registerReceiverDirect(context, broadcastReceiver, intentFilter, str, handler, i2);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                return Api26Helper.registerReceiverWithPermission(context, broadcastReceiver, intentFilter, str, handler, i2);
            }
            // Before API 26 there is no flag argument. A not-exported receiver without its own
            // permission is therefore guarded by the app's dynamic-receiver permission, so only
            // senders holding it can reach the receiver.
            if ((i2 & 4) != 0 && str == null) {
                return context.registerReceiver(broadcastReceiver, intentFilter, getDynamicReceiverNotExportedPermission(context), handler);
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, str, handler);
        }
        throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
    }

    /**
     * From API 23 the platform supplies the name. Earlier versions read the static ServiceNames
     * table, which returns null for any class not listed.
     */
    public static String getSystemServiceNameCompat(Context context, Class<?> cls) {
        if (Build.VERSION.SDK_INT >= 23) {
            return Api23Helper.getSystemServiceName(context, cls);
        }
        return ServiceNames.SERVICE_NAMES.get(cls);
    }

    /**
     * The name is the package name plus a fixed suffix: package com.example.app gives
     * com.example.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION. If the app does not hold that
     * permission, this throws a RuntimeException instead of letting registration proceed without
     * protection.
     */
    static String getDynamicReceiverNotExportedPermission(Context context) {
        String str = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (VersionMatcher.checkSelfPermission(context, str) == 0) {
            return str;
        }
        throw new RuntimeException("Permission " + str + " is required by your application to receive broadcasts, please add it to your manifest");
    }

    static class Api24Helper {
        static Context createDeviceProtectedStorageContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }

    static class Api26Helper {
        static ComponentName startForegroundService(Context context, Intent intent) {
            return context.startForegroundService(intent);
        }

        /**
         * A not-exported receiver without a permission gets the same dynamic-permission fallback
         * as the pre-26 path. Otherwise only bit 1 of the flags is forwarded to the platform call.
         */
        static Intent registerReceiverWithPermission(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
            if ((i & 4) != 0 && str == null) {
                return context.registerReceiver(broadcastReceiver, intentFilter, ThreadExecutor.getDynamicReceiverNotExportedPermission(context), handler);
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i & 1);
        }
    }

    static class Api23Helper {
        static int getColor(Context context, int i) {
            return context.getColor(i);
        }

        static <T> T getSystemService(Context context, Class<T> cls) {
            return (T) context.getSystemService(cls);
        }

        static String getSystemServiceName(Context context, Class<?> cls) {
            return context.getSystemServiceName(cls);
        }
    }

    /**
     * Maps manager classes to the service-name strings used by getSystemService(String) on devices
     * below API 23. It is filled once in the static initializer when this class first loads.
     */
    static final class ServiceNames {
        static final HashMap<Class<?>, String> SERVICE_NAMES = new HashMap<>();

        static {
            // The subscription and usage-stats entries are added only on API 22 and above, so on
            // API 21 lookups for those two classes return null.
            if (Build.VERSION.SDK_INT >= 22) {
                SERVICE_NAMES.put(SubscriptionManager.class, "telephony_subscription_service");
                SERVICE_NAMES.put(UsageStatsManager.class, "usagestats");
            }
            SERVICE_NAMES.put(AppWidgetManager.class, "appwidget");
            SERVICE_NAMES.put(BatteryManager.class, "batterymanager");
            SERVICE_NAMES.put(CameraManager.class, "camera");
            SERVICE_NAMES.put(JobScheduler.class, "jobscheduler");
            SERVICE_NAMES.put(LauncherApps.class, "launcherapps");
            SERVICE_NAMES.put(MediaProjectionManager.class, "media_projection");
            SERVICE_NAMES.put(MediaSessionManager.class, "media_session");
            SERVICE_NAMES.put(RestrictionsManager.class, "restrictions");
            SERVICE_NAMES.put(TelecomManager.class, "telecom");
            SERVICE_NAMES.put(TvInputManager.class, "tv_input");
            SERVICE_NAMES.put(AppOpsManager.class, "appops");
            SERVICE_NAMES.put(CaptioningManager.class, "captioning");
            SERVICE_NAMES.put(ConsumerIrManager.class, "consumer_ir");
            SERVICE_NAMES.put(PrintManager.class, "print");
            SERVICE_NAMES.put(BluetoothManager.class, "bluetooth");
            SERVICE_NAMES.put(DisplayManager.class, "display");
            SERVICE_NAMES.put(UserManager.class, "user");
            SERVICE_NAMES.put(InputManager.class, "input");
            SERVICE_NAMES.put(MediaRouter.class, "media_router");
            SERVICE_NAMES.put(NsdManager.class, "servicediscovery");
            SERVICE_NAMES.put(AccessibilityManager.class, "accessibility");
            SERVICE_NAMES.put(AccountManager.class, "account");
            SERVICE_NAMES.put(ActivityManager.class, "activity");
            SERVICE_NAMES.put(AlarmManager.class, "alarm");
            SERVICE_NAMES.put(AudioManager.class, "audio");
            SERVICE_NAMES.put(ClipboardManager.class, "clipboard");
            SERVICE_NAMES.put(ConnectivityManager.class, "connectivity");
            SERVICE_NAMES.put(DevicePolicyManager.class, "device_policy");
            SERVICE_NAMES.put(DownloadManager.class, "download");
            SERVICE_NAMES.put(DropBoxManager.class, "dropbox");
            SERVICE_NAMES.put(InputMethodManager.class, "input_method");
            SERVICE_NAMES.put(KeyguardManager.class, "keyguard");
            SERVICE_NAMES.put(LayoutInflater.class, "layout_inflater");
            SERVICE_NAMES.put(LocationManager.class, "location");
            SERVICE_NAMES.put(NfcManager.class, "nfc");
            SERVICE_NAMES.put(NotificationManager.class, "notification");
            SERVICE_NAMES.put(PowerManager.class, "power");
            SERVICE_NAMES.put(SearchManager.class, "search");
            SERVICE_NAMES.put(SensorManager.class, "sensor");
            SERVICE_NAMES.put(StorageManager.class, "storage");
            SERVICE_NAMES.put(TelephonyManager.class, "phone");
            SERVICE_NAMES.put(TextServicesManager.class, "textservices");
            SERVICE_NAMES.put(UiModeManager.class, "uimode");
            SERVICE_NAMES.put(UsbManager.class, "usb");
            SERVICE_NAMES.put(Vibrator.class, "vibrator");
            SERVICE_NAMES.put(WallpaperManager.class, "wallpaper");
            SERVICE_NAMES.put(WifiP2pManager.class, "wifip2p");
            SERVICE_NAMES.put(WifiManager.class, "wifi");
            SERVICE_NAMES.put(WindowManager.class, "window");
        }
    }

    /**
     * Forwards the widened flags unchanged, since from API 33 the platform call accepts the full
     * exported and not-exported set.
     */
    static class Api33Helper {
        static Intent registerReceiverDirect(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
            return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
        }
    }

    /**
     * Holds calls introduced in API 21. The wrappers above invoke them without a version check.
     */
    static class Api21Helper {
        static Drawable getDrawable(Context context, int i) {
            return context.getDrawable(i);
        }

        static File getNoBackupFilesDir(Context context) {
            return context.getNoBackupFilesDir();
        }
    }
}
