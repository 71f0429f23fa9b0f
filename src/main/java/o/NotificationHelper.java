/*
 * Builds Android Notification objects for a NotificationType from one shared builder, and makes
 * sure the notification channels are registered first. Each of the three public build methods
 * calls ensureChannels, then buildBuilder for the common setup, then adds its own extras before
 * finishing with yQ_. On API 26 and above, ensureChannels walks every NotificationType. It hands
 * the ids of deprecated types to the channel manager's ICustomTabsCallback and registers the rest
 * through Ao_. The context and channel manager are set once in the constructor and shared by every
 * call.
 */
package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class NotificationHelper implements NotificationFactory {
    private final Context context;
    private final capitalizeFirstLetter notificationManager;

    @createLocalApprovalIntent
    public NotificationHelper(Context context, capitalizeFirstLetter notificationChannelManager) {
        getGroupOfPlatformPermission.extraCallback(context, "");
        getGroupOfPlatformPermission.extraCallback(notificationChannelManager, "");
        this.context = context;
        this.notificationManager = notificationChannelManager;
    }

    @Override
    public final Notification buildNotification(NotificationType notificationType, String str, String str2, PendingIntent pendingIntent, PendingIntent pendingIntent2) {
        getGroupOfPlatformPermission.extraCallback(notificationType, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str2, "");
        getGroupOfPlatformPermission.extraCallback(pendingIntent, "");
        // Channels are synced before each build, so the channel id set in buildBuilder is
        // registered by the time the notification is built; the sync repeats on every call.
        ensureChannels();
        // On top of the shared setup this adds both pending intents, a boolean true, the value 3
        // and a style object that carries the body text str2.
        Notification build = buildBuilder(notificationType, str, str2).yS_(pendingIntent).yT_(pendingIntent2).extraCallback(true).onActivityResized(3).extraCallbackWithResult((RecyclerWrapperQueue.onRelationshipValidationResult) new RecyclerWrapperQueue.onActivityLayout().onActivityResized((CharSequence) str2)).yQ_();
        getGroupOfPlatformPermission.onActivityResized(build, "");
        return build;
    }

    @Override
    public final Notification buildNotificationSimple(NotificationType notificationType, String str, String str2) {
        getGroupOfPlatformPermission.extraCallback(notificationType, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str2, "");
        ensureChannels();
        // The simple variant adds only onActivityLayout(true) to the shared setup and takes no
        // intents.
        Notification build = buildBuilder(notificationType, str, str2).onActivityLayout(true).yQ_();
        getGroupOfPlatformPermission.onActivityResized(build, "");
        return build;
    }

    @Override
    public final Notification buildNotificationWithCallback(NotificationType notificationType, String str, String str2, RecyclerWrapperQueue.extraCallback action) {
        getGroupOfPlatformPermission.extraCallback(notificationType, "");
        getGroupOfPlatformPermission.extraCallback(str, "");
        getGroupOfPlatformPermission.extraCallback(str2, "");
        ensureChannels();
        RecyclerWrapperQueue.ICustomTabsCallback buildBuilder = buildBuilder(notificationType, str, str2);
        // A null action is allowed; the builder is then finished without one.
        if (action != null) {
            buildBuilder.onActivityResized(action);
        }
        Notification build = buildBuilder.yQ_();
        getGroupOfPlatformPermission.onActivityResized(build, "");
        return build;
    }

    private final RecyclerWrapperQueue.ICustomTabsCallback buildBuilder(NotificationType notificationType, String str, String str2) {
        // str goes in as the first text and str2 as the second, and the channel comes from
        // notificationType.channelId; buildBuilder does not check notificationType.deprecated, so
        // a deprecated type still gets its channel id here.
        RecyclerWrapperQueue.ICustomTabsCallback visibility = new RecyclerWrapperQueue.ICustomTabsCallback(this.context, notificationType.channelId).onActivityResized((CharSequence) str).onActivityLayout((CharSequence) str2).extraCallbackWithResult(1).onActivityLayout(ThreadExecutor.extraCallbackWithResult(this.context, it.prima.R.color.brandBase)).ICustomTabsCallback(it.prima.R.drawable.ic_stat_prima).extraCallback(-65281, 1000, 1000).onMinimized(1);
        getGroupOfPlatformPermission.onActivityResized(visibility, "");
        return visibility;
    }

    private final void ensureChannels() {
        NotificationChannel createChannel;
        // Below API 26 nothing happens, since NotificationChannel exists only from Android 8.0
        // (API 26).
        if (Build.VERSION.SDK_INT >= 26) {
            for (NotificationType notificationType : NotificationType.values()) {
                // Deprecated types are passed by channel id to ICustomTabsCallback and skip the
                // switch, so they need no case of their own.
                if (notificationType.deprecated) {
                    this.notificationManager.ICustomTabsCallback(notificationType.channelId);
                } else {
                    capitalizeFirstLetter notificationChannelManager = this.notificationManager;
                    Context context = this.context;
                    getGroupOfPlatformPermission.extraCallback(notificationType, "");
                    getGroupOfPlatformPermission.extraCallback(context, "");
                    // Each case reads a localized name and description from string resources and
                    // builds the channel through NotificationChannelFactory; the four cases differ
                    // only in which resource pair they read.
                    switch (notificationType) {
                        case INSURANCE_EVENTS:
                            String string = context.getString(it.prima.R.string.notification_channel_name_insurance_events);
                            getGroupOfPlatformPermission.onActivityResized(string, "");
                            String string2 = context.getString(it.prima.R.string.notification_channel_description_insurance_events);
                            getGroupOfPlatformPermission.onActivityResized(string2, "");
                            createChannel = NotificationChannelFactory.createChannel(notificationType, string, string2);
                            break;
                        case ISSUES:
                            String string3 = context.getString(it.prima.R.string.notification_channel_name_issues);
                            getGroupOfPlatformPermission.onActivityResized(string3, "");
                            String string4 = context.getString(it.prima.R.string.notification_channel_description_issues);
                            getGroupOfPlatformPermission.onActivityResized(string4, "");
                            createChannel = NotificationChannelFactory.createChannel(notificationType, string3, string4);
                            break;
                        case PROMO:
                            String string5 = context.getString(it.prima.R.string.notification_channel_name_promo);
                            getGroupOfPlatformPermission.onActivityResized(string5, "");
                            String string6 = context.getString(it.prima.R.string.notification_channel_description_promo);
                            getGroupOfPlatformPermission.onActivityResized(string6, "");
                            createChannel = NotificationChannelFactory.createChannel(notificationType, string5, string6);
                            break;
                        case OTHER:
                            String string7 = context.getString(it.prima.R.string.notification_channel_name_other);
                            getGroupOfPlatformPermission.onActivityResized(string7, "");
                            String string8 = context.getString(it.prima.R.string.notification_channel_description_other);
                            getGroupOfPlatformPermission.onActivityResized(string8, "");
                            createChannel = NotificationChannelFactory.createChannel(notificationType, string7, string8);
                            break;
                        // A non-deprecated type with no case here throws
                        // getKnownActivityEmbeddingCerts, so a new NotificationType needs either a
                        // case or the deprecated flag.
                        default:
                            throw new getKnownActivityEmbeddingCerts();
                    }
                    // Registration runs for every non-deprecated type on every call, not only when
                    // a channel is missing.
                    notificationChannelManager.Ao_(createChannel);
                }
            }
        }
    }
}
