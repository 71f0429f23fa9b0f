/*
 * Immutable pair of boolean flags with value equality and a fixed toString. hashCode gets each
 * flag's hash from a static boolean-to-int method resolved by reflection and stored in
 * ContactCounterpartThankYouActivity.methodCache under a single key, so after the first lookup
 * both flags reuse it. A failed lookup or invocation throws the failure's cause when there is one,
 * otherwise the failure itself.
 */
package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class WelraLinInfo {

  public final boolean isValid;
  public final boolean isMgmEligible;

  @Override
  public String toString() {
    boolean valid = this.isValid;
    boolean mgmEligible = this.isMgmEligible;
    // The printed prefix is PlateNumberWelraLinInfo, not this class's simple name.
    return "PlateNumberWelraLinInfo(isValid=" + valid + ", isMgmEligible=" + mgmEligible + ")";
  }

  // Field hash codes are computed through a reflectively loaded method
  @Override
  public int hashCode() {
    try {
      boolean valid = this.isValid;
      Throwable failure;
      lookup: {
        int validHash;
        try {
          Object[] args = {valid};
          Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
          // Resolved only on a cache miss, by name with one boolean parameter, on the class that
          // resolveClass returns.
          if (method == null) {
            int classId = 4974 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classId,
                    22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (char) (44952 - TextUtils.getOffsetAfter("", 0))))
                    .getMethod("extraCallbackWithResult", boolean.class);
            ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
          }
          // Invoked with a null receiver, so the method must be static; the Integer result is
          // unboxed, so a null return would throw.
          validHash = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          // Leaving the labelled block jumps to the shared unwrap-and-rethrow code below with
          // failure set.
          break lookup;
        }
        // Combined as 31 times the first hash plus the second; hashes 1 and 0 give 31.
        int result = validHash * 31;
        boolean mgmEligible = this.isMgmEligible;
        try {
          Object[] args = {mgmEligible};
          // Same cache key as the first lookup, so this branch resolves again only if that entry
          // is still absent.
          Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
          if (method == null) {
            method = ((Class) ContactCounterpartThankYouActivity.resolveClass((ViewConfiguration.getDoubleTapTimeout()
                    >> 16) + 4974, AndroidCharacter.getMirror('0') - 27,
                    (char) (44952 - ExpandableListView.getPackedPositionGroup(0L))))
                    .getMethod("extraCallbackWithResult", boolean.class);
            ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
          }
          return result + ((Integer) ((Method) method).invoke(null, args)).intValue();
        } catch (Throwable e) {
          failure = e;
        }
      }
      // Reflection wraps the invoked method's exception as the cause; throwing it surfaces the
      // method's own failure.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets any Throwable leave hashCode, which declares no checked exceptions.
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Equality compares the two flags directly, without the reflective hashing.
    if (this == other) {
      return true;
    } else if (!(other instanceof WelraLinInfo)) {
      return false;
    } else {
      WelraLinInfo info = (WelraLinInfo)other;
      if (this.isValid != info.isValid) {
        return false;
      } else {
        return this.isMgmEligible == info.isMgmEligible;
      }
    }
  }

  public WelraLinInfo(boolean isValid, boolean isMgmEligible) {
    this.isValid = isValid;
    this.isMgmEligible = isMgmEligible;
  }

  /**
   * The unchecked cast to a generic Throwable type lets checked exceptions escape without being
   * declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
