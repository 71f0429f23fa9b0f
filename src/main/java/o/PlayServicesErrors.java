/*
 * Maps Play services status codes to checks, messages and recovery intents, mostly by delegating
 * to PlayServicesUtil. checkGooglePlayServices checks availability against CLIENT_VERSION through
 * resolveCode. getErrorResolutionPendingIntent wraps the intent that getErrorResolutionIntent
 * chooses. A single shared instance is created in the static initializer.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public class PlayServicesErrors {
   public static final int CLIENT_VERSION;
   public static final PlayServicesErrors INSTANCE;

   public boolean isUserRecoverable(int errorCode) {
      return PlayServicesUtil.isUserRecoverableError(errorCode);
   }

   public final int getApkVersion(Context context) {
      return PlayServicesUtil.getApkVersion(context);
   }

   public String getErrorString(int errorCode) {
      return PlayServicesUtil.getErrorString(errorCode);
   }

   @ResultIgnorabilityUnspecified
   public int checkGooglePlayServices(Context context) {
      return this.resolveCode(context, CLIENT_VERSION);
   }

   public Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
      Intent intent;
      // Codes 1 and 2 lead to an update path, code 3 to the system app details screen for the
      // services package, and any other code to null.
      switch (errorCode) {
         case 1:
         case 2:
            // Wearables get the wear update action instead of a store link.
            if (context != null && DeviceFeatures.isWearable(context)) {
               intent = new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
               intent.setPackage("com.google.android.wearable.app");
               return intent;
            }

            // The campaign reads gcore_<CLIENT_VERSION>-<source>-<package>-<versionCode>; each
            // missing part leaves an empty slot, so a null context and null source give
            // "gcore_12451000---".
            StringBuilder campaign = new StringBuilder();
            campaign.append("gcore_");
            campaign.append(CLIENT_VERSION);
            campaign.append("-");
            if (!TextUtils.isEmpty(trackingSource)) {
               campaign.append(trackingSource);
            }

            campaign.append("-");
            if (context != null) {
               campaign.append(context.getPackageName());
            }

            campaign.append("-");
            if (context != null) {
               try {
                  PackageWrapper wrapper = PackageWrappers.DEFAULT.wrap(context);
                  String packageName = context.getPackageName();
                  // If the package lookup fails, the exception is swallowed and the version slot
                  // stays empty.
                  campaign.append(wrapper.context.getPackageManager().getPackageInfo(packageName, 0).versionCode);
               } catch (PackageManager.NameNotFoundException e) {
               }
            }

            String campaignId = campaign.toString();
            intent = new Intent("android.intent.action.VIEW");
            Uri.Builder uriBuilder = Uri.parse("market://details")
                                        .buildUpon()
                                        .appendQueryParameter("id", "com.google.android.gms");
            if (!TextUtils.isEmpty(campaignId)) {
               uriBuilder.appendQueryParameter("pcampaignid", campaignId);
            }

            intent.setData(uriBuilder.build());
            intent.setPackage("com.android.vending");
            intent.addFlags(524288);
            return intent;
         case 3:
            Uri packageUri = Uri.fromParts("package", "com.google.android.gms", (String) null);
            Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(packageUri);
            return settingsIntent;
         default:
            return null;
      }
   }

   public int resolveCode(Context context, int minVersion) {
      // The availability result replaces minVersion, and 18 is returned instead whenever Play
      // services may be updating.
      minVersion = PlayServicesUtil.isGooglePlayServicesAvailable(context, minVersion);
      return PlayServicesUtil.isPlayServicesPossiblyUpdating(context, minVersion) ? 18 : minVersion;
   }

   public PendingIntent getErrorResolutionPendingIntent(Context context, int errorCode, int requestCode) {
      Intent intent = this.getErrorResolutionIntent(context, errorCode, (String) null);
      // No intent means no pending intent; otherwise the default flags are combined with one extra
      // flag bit.
      return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, PendingIntentFlags.DEFAULT | 134217728);
   }

   public static PlayServicesErrors getInstance() {
      return INSTANCE;
   }

   PlayServicesErrors() {
   }

   static {
      PlayServicesErrors instance = new PlayServicesErrors();
      INSTANCE = instance;
      // This value is both the minimum that checkGooglePlayServices checks against and the number
      // placed in store campaign ids.
      CLIENT_VERSION = 12451000;
   }
}
