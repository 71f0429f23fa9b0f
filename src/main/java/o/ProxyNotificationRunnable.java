/*
 * Runs startup work for a MessagingClient. First, it applies the default proxy-notification
 * setting when the preferences have not recorded initialization. Then, on API 29 and above, it
 * asks the retention RPC to match the client's enabled state when the stored value is missing or
 * differs. Finally, it calls onEnabled when the client is enabled.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public final class ProxyNotificationRunnable implements Runnable {
    private MessagingClient config;

    public ProxyNotificationRunnable(MessagingClient messagingClient) {
        this.config = messagingClient;
    }

    @Override
    public final void run() {
        MessagingClient client = this.config;
        Context context = client.context;
        // The application context is preferred, with a fallback to the given context when it is
        // null, so the same preference file is read either way.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
            ProxyNotifications.setEnabled(Runnable::run, context, ProxyNotifications.defaultSetting(context));
        }
        Context retentionContext = client.context;
        RetentionClient retentionClient = client.retentionClient;
        boolean enabled = client.isEnabled();
        if (Build.VERSION.SDK_INT >= 29) {
            Context retentionAppContext = retentionContext.getApplicationContext();
            if (retentionAppContext == null) {
                retentionAppContext = retentionContext;
            }
            SharedPreferences preferences = retentionAppContext.getSharedPreferences("com.google.firebase.messaging", 0);
            // When the stored value already equals the current state, the RPC is skipped.
            // Otherwise the listener receives the context and the new state to act on once the
            // call succeeds.
            if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != enabled) {
                // Using Runnable::run as the executor runs the listener on whichever thread
                // completes the task.
                retentionClient.rpc.setRetention(enabled).addSuccessListener(Runnable::run, new RetentionSavedListener(retentionContext, enabled));
            }
        }
        if (client.isEnabled()) {
            client.onEnabled();
        }
    }
}
