/*
 * Immutable record of a card's expiration date, network, number, token, default and deletability
 * flags, and provider, with value-style toString, equals and hashCode. equals compares the string
 * fields through getGroupOfPlatformPermission.onActivityResized and compares network and provider
 * by identity. hashCode combines all seven fields with the multiply-by-31 scheme, taking the two
 * boolean contributions from a reflectively resolved method.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public final class CreditCardGraphQL {
  public final String expirationDate;
  public final resetPassword network;
  public final String number;

  public final String token;

  public final boolean isDefault;

  public final setFactoryResetProtectionPolicy provider;

  public final boolean canBeDeleted;

  public CreditCardGraphQL(String expirationDate, resetPassword network, String number, String token, boolean isDefault,
      setFactoryResetProtectionPolicy provider, boolean canBeDeleted) {
    // Runs once for each reference argument, in parameter order; the two primitive booleans are
    // not passed.
    getGroupOfPlatformPermission.extraCallback(expirationDate, "");
    getGroupOfPlatformPermission.extraCallback(network, "");
    getGroupOfPlatformPermission.extraCallback(number, "");
    getGroupOfPlatformPermission.extraCallback(token, "");
    getGroupOfPlatformPermission.extraCallback(provider, "");
    this.expirationDate = expirationDate;
    this.network = network;
    this.number = number;
    this.token = token;
    this.isDefault = isDefault;
    this.provider = provider;
    this.canBeDeleted = canBeDeleted;
  }

  @Override
  public final String toString() {
    String expirationDate = this.expirationDate;
    resetPassword network = this.network;
    String number = this.number;
    String token = this.token;
    boolean isDefault = this.isDefault;
    setFactoryResetProtectionPolicy provider = this.provider;
    boolean canBeDeleted = this.canBeDeleted;
    return "CreditCardGraphQL(expirationDate=" + expirationDate + ", network=" + network + ", number=" + number + ", token=" + token + ", isDefault=" + isDefault + ", provider=" + provider + ", canBeDeleted=" + canBeDeleted + ")";
  }

  @Override
  public final int hashCode() {
    try {
      // Starts the running hash as (((e*31 + n)*31 + num)*31 + tok)*31 from the first four fields.
      // A null field here throws NullPointerException, which the outer catch rethrows.
      int result = (((this.expirationDate.hashCode() * 31 + this.network.hashCode()) * 31 + this.number.hashCode())
          * 31 + this.token.hashCode()) * 31;
      boolean isDefault = this.isDefault;
      Throwable failure;
      hashing: {
        int isDefaultHash;
        // the hashes of the boolean fields come from a reflectively resolved method
        try {
          Object[] args = {isDefault};
          // The resolved Method is cached in access000 under a fixed key, so only a hash taken on
          // a cold cache pays for the class lookup and getMethod.
          Object method = ContactCounterpartThankYouActivity.access000.get(180614218);
          if (method == null) {
            method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(4974
                - ExpandableListView.getPackedPositionType(0L), Color.red(0) + 21,
                (char) (44952 - (ViewConfiguration.getWindowTouchSlop() >> 8))))
                .getMethod("extraCallbackWithResult", boolean.class);
            ContactCounterpartThankYouActivity.access000.put(180614218, method);
          }
          // The method is static, so invoke gets a null receiver; the boxed result is unboxed into
          // the boolean's hash contribution.
          isDefaultHash = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break hashing;
        }
        // Adds the isDefault contribution and then folds in the provider hash, leaving a value
        // that still lacks canBeDeleted's term.
        int partial = ((result + isDefaultHash) * 31 + this.provider.hashCode()) * 31;
        boolean canBeDeleted = this.canBeDeleted;
        try {
          Object[] args = {canBeDeleted};
          // Same cache key as above, so once the first lookup has run, this branch reuses that
          // Method.
          Object method = ContactCounterpartThankYouActivity.access000.get(180614218);
          if (method == null) {
            int classIndex = 4974 - TextUtils.indexOf("", "", 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(classIndex,
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21, (char) (44952 - Color.green(0))))
                .getMethod("extraCallbackWithResult", boolean.class);
            ContactCounterpartThankYouActivity.access000.put(180614218, method);
          }
          // The final hash is partial plus the canBeDeleted contribution, with no further
          // multiply.
          return partial + ((Integer) ((Method) method).invoke(null, args)).intValue();
        } catch (Throwable e) {
          failure = e;
        }
      }
      // One of the invoke calls failed. Reflection wraps exceptions thrown by the target method,
      // so the cause is rethrown when present, and the failure itself otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Rethrows any Throwable, checked ones included, without wrapping it or declaring it on
      // hashCode.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CreditCardGraphQL)) {
      return false;
    } else {
      CreditCardGraphQL card = (CreditCardGraphQL) other;
      if (!getGroupOfPlatformPermission.onActivityResized((Object) this.expirationDate, (Object) card.expirationDate)) {
        return false;
      } else if (this.network != card.network) {
        return false;
      } else if (!getGroupOfPlatformPermission.onActivityResized((Object) this.number, (Object) card.number)) {
        return false;
      } else if (!getGroupOfPlatformPermission.onActivityResized((Object) this.token, (Object) card.token)) {
        return false;
      } else if (this.isDefault != card.isDefault) {
        return false;
      } else if (this.provider != card.provider) {
        return false;
      } else {
        return this.canBeDeleted == card.canBeDeleted;
      }
    }
  }

  /**
   * The cast to T is erased, so nothing is checked at run time, yet it lets a checked Throwable
   * escape without a throws clause. The RuntimeException return type only lets callers write
   * throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
