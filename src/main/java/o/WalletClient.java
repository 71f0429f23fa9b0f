/*
 * Creates a client bound to WalletApi.API with the given options and the default settings, from
 * either an Activity or a Context. VERSION is fixed at 0.
 */
package o;

import android.app.Activity;
import android.content.Context;

public class WalletClient extends GoogleApi<WalletApi.WalletOptions> {
   public static final int VERSION;

   static {
      VERSION = 0;
   }

   public WalletClient(Activity activity, WalletApi.WalletOptions options) {
      super(activity, WalletApi.API, options, Settings.DEFAULT_SETTINGS);
   }

   public WalletClient(Context context, WalletApi.WalletOptions options) {
      super(context, WalletApi.API, options, Settings.DEFAULT_SETTINGS);
   }
}
