/*
 * Holds three independent user-type flags and derives two more from them in the constructor.
 * equals compares only the three given flags; because the other two follow from them, equal
 * instances agree on all five. hashCode gets a hash for each flag from a static method that is
 * looked up reflectively and cached, and combines those hashes with the multiply-by-31 pattern.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class setContentIntent {
    public final boolean isHomeFamilyUser;
    public final boolean isHomeStandardUser;
    /**
     * Derived in the constructor. equals, hashCode and toString never read it.
     */
    public final boolean isHomeUser;
    public final boolean isMotorUser;
    /**
     * True only when neither the motor flag nor either home flag is set.
     */
    public final boolean isOtherUser;

    @Override
    public final String toString() {
        return "UserType(isMotorUser=" + this.isMotorUser + ", isHomeStandardUser=" + this.isHomeStandardUser + ", isHomeFamilyUser=" + this.isHomeFamilyUser + ")";
    }

    @Override
    public final int hashCode() {
        try {
            Throwable error;
            lookup: {
                int motorHash;
                try {
                    Object[] args = {this.isMotorUser};
                    // The method is looked up once and stored under a fixed key in a shared cache.
                    // All three blocks use the same key, so the first lookup fills the cache and
                    // the later blocks reuse the entry.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(4974 - ExpandableListView.getPackedPositionType(0L), 21 - KeyEvent.keyCodeFromString(""), (char) (Color.argb(0, 0, 0, 0) + 44952))).getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    // Passes null as the receiver, so the cached method must be static and return
                    // an Integer for a boolean.
                    motorHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    // On any failure, leaves the labeled block so that the shared cause-unwrapping
                    // below runs.
                    break lookup;
                }
                // Computes ((motor * 31) + standard) * 31 + family. For example, per-flag hashes
                // 1, 0 and 1 give 31, then 961, then 962.
                int result = motorHash * 31;
                int standardHash;
                try {
                    Object[] args = {this.isHomeStandardUser};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(4973 - MotionEvent.axisFromString(""), Color.argb(0, 0, 0, 0) + 21, (char) (ExpandableListView.getPackedPositionType(0L) + 44952))).getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    standardHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                result = (result + standardHash) * 31;
                try {
                    Object[] args = {this.isHomeFamilyUser};
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        method = ((Class) ContactCounterpartThankYouActivity.extraCallbackWithResult(View.resolveSize(0, 0) + 4974, ExpandableListView.getPackedPositionType(0L) + 21, (char) (44952 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    return result + ((Integer) ((Method) method).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reflection wraps the real failure; rethrow the underlying cause when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, including an unwrapped cause, leaves hashCode through rethrow with
            // its original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof setContentIntent)) {
            return false;
        }
        setContentIntent other = (setContentIntent) obj;
        // The derived flags are not compared because they depend only on these three.
        if (this.isMotorUser != other.isMotorUser || this.isHomeStandardUser != other.isHomeStandardUser || this.isHomeFamilyUser != other.isHomeFamilyUser) {
            return false;
        }
        return true;
    }

    public setContentIntent(boolean isMotorUser, boolean isHomeStandardUser, boolean isHomeFamilyUser) {
        this.isMotorUser = isMotorUser;
        this.isHomeStandardUser = isHomeStandardUser;
        this.isHomeFamilyUser = isHomeFamilyUser;
        // For example, (false, false, true) gives isHomeUser true and isOtherUser false, while
        // (false, false, false) gives isOtherUser true.
        boolean isHomeUser = isHomeStandardUser || isHomeFamilyUser;
        this.isHomeUser = isHomeUser;
        this.isOtherUser = !isMotorUser && !isHomeUser;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
