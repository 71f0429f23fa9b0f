/*
 * Builds an intent that opens this app's notification settings and reports whether any activity
 * can handle it. On API 26 and later it targets the notification settings screen directly. Earlier
 * versions use the app details settings when that fallback is available; otherwise there is no
 * intent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;

public final class NotificationSettings implements SettingsIntentSource {
   private final Context context;
   private final AppDetailsSettings fallback;
   private final PackageManager packageManager;

   @InjectConstructor
   public NotificationSettings(Context context, AppDetailsSettings fallback, PackageManager packageManager) {
      Checks.notNull(context, "");
      Checks.notNull(fallback, "");
      Checks.notNull(packageManager, "");

      this.context = context;
      this.fallback = fallback;
      this.packageManager = packageManager;
   }

   @Override
   public final Intent settingsIntent() {
      Intent intent;
      // Only API 26 and later get the dedicated screen, which is keyed by this app's package name
      // in the extra.
      if (Build.VERSION.SDK_INT >= 26) {
         intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
         intent.putExtra("android.provider.extra.APP_PACKAGE", this.context.getPackageName());
         intent.addFlags(268435456);
      } else if (fallback.isAvailable()) {
         intent = fallback.appSettingsIntent();
      } else {
         intent = null;
      }
      return intent;
   }

   @Override
   public final boolean canOpen() {
      Intent notificationSettingsIntent;
      boolean available;
      // True only when an intent exists and the package manager finds at least one activity for
      // it; a null intent short-circuits before any query.
      available = (notificationSettingsIntent = this.settingsIntent()) != null && !((Collection) PackageQueries.queryActivities(notificationSettingsIntent, this.packageManager))
                                                                                             .isEmpty();
      return available;
   }
}
