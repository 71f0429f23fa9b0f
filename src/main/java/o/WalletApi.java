/*
 * Declares the API entry named "Wallet.API", built once from a client builder and a client key
 * when the class loads, together with the options a client passes to it. WalletOptions copies
 * environment, theme and logging from a Builder and leaves account null. Equality and hashing use
 * only those three values.
 */
package o;

import android.accounts.Account;

import java.util.Arrays;
import java.util.Locale;

public final class WalletApi {
   public static final Api<WalletOptions> API;

   static {
      Api.ClientKey clientKey = new Api.ClientKey<>();
      WalletClientBuilder clientBuilder = new WalletClientBuilder();
      API = new Api<>("Wallet.API", clientBuilder, clientKey);
      new PaymentsHelper();
      new CheckoutHelper();
      new PayHelper();
   }

   public static final class WalletOptions implements Api.ApiOptions.Optional {
      public final int environment;
      public final int theme;
      final boolean logging;
      private Account account;

      private WalletOptions() {
         this(new Builder());
      }

      /**
       * The marker is ignored. Like the private no-argument constructor, this one takes a fresh
       * Builder's defaults: environment 3, theme 1 and logging true.
       */
      WalletOptions(MarkerType marker) {
         this(new Builder());
      }

      @Override
      public final boolean equals(Object object) {
         if (object instanceof WalletOptions) {
            WalletOptions other = (WalletOptions)object;
            // Two options are equal when environment, theme and logging all match; account plays
            // no part in the result.
            Integer mine = this.environment;
            Integer theirs = other.environment;
            if (mine == theirs || mine != null && mine.equals(theirs)) {
               mine = this.theme;
               theirs = other.theme;
               if (mine == theirs || mine != null && mine.equals(theirs)) {
                  Account account = other.account;
                  Boolean myLogging = this.logging;
                  Boolean theirLogging = other.logging;
                  if (myLogging == theirLogging || myLogging != null && myLogging.equals(theirLogging)) {
                     return true;
                  }
               }
            }
         }

         return false;
      }

      @Override
      public final int hashCode() {
         int environment = this.environment;
         int theme = this.theme;
         boolean logging = this.logging;
         // The null fills a fixed fourth slot, so only environment, theme and logging change the
         // hash.
         return Arrays.hashCode(new Object[]{environment, theme, (Object)null, logging});
      }

      private WalletOptions(Builder builder) {
         this.environment = builder.environment;
         this.theme = builder.theme;
         this.logging = builder.logging;
         this.account = null;
      }

      public WalletOptions(Builder builder, byte unused) {
         this(builder);
      }

      @Override
      public final Account getAccount() {
         return null;
      }

      public static final class Builder {
         int environment = 3;
         int theme = 1;
         boolean logging = true;

         public final Builder setEnvironment(int environment) {
            // The values 0, 1, 2, 3 and 23 are accepted and any other value throws. For example,
            // setEnvironment(5) fails with "Invalid environment value 5", which Locale.US formats
            // with ASCII digits.
            if (environment == 0) {
               environment = 0;
            } else if (environment != 0) {
               if (environment != 2 && environment != 1 && environment != 23 && environment != 3) {
                  String message = String.format(Locale.US, "Invalid environment value %d", Integer.valueOf(environment));
                  throw new IllegalArgumentException(message);
               }
            } else {
               environment = 0;
            }

            this.environment = environment;
            return this;
         }
      }
   }
}
