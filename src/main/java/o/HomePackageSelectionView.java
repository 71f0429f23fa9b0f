/*
 * Immutable value that carries a claim submission input: an involvement flag, descriptive text,
 * contact details and a list of other vehicles. It has value equality over all six fields, and
 * toString labels it "RoadAccidentClaimDossierSubmitInput". hashCode gets the boolean's
 * contribution by calling a helper that is loaded and looked up by reflection, then cached, and
 * combines it with the other fields' hashes.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;

import it.prima.secret.SecretString;

import java.lang.reflect.Method;
import java.util.List;

public final class HomePackageSelectionView {
    public final boolean pedestrianOrBicycleInvolved;
    public final String dynamics;
    /**
     * Only otherDetails is allowed to be null; the constructor checks every other reference field.
     */
    public final String otherDetails;
    public final SecretString email;
    public final SecretString phoneNumber;
    public final List<SecretString> otherInvolvedVehicles;

    public HomePackageSelectionView(boolean pedestrianOrBicycleInvolved, String dynamics, String otherDetails, SecretString email, SecretString phoneNumber, List<SecretString> otherInvolvedVehicles) {
        // Each check throws at construction time if a required argument is null.
        Intrinsics.checkNotNullParameter(dynamics, "");
        Intrinsics.checkNotNullParameter(email, "");
        Intrinsics.checkNotNullParameter(phoneNumber, "");
        Intrinsics.checkNotNullParameter(otherInvolvedVehicles, "");
        this.pedestrianOrBicycleInvolved = pedestrianOrBicycleInvolved;
        this.dynamics = dynamics;
        this.otherDetails = otherDetails;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.otherInvolvedVehicles = otherInvolvedVehicles;
    }

    @Override
    public final String toString() {
        boolean z = this.pedestrianOrBicycleInvolved;
        String str = this.dynamics;
        String str2 = this.otherDetails;
        SecretString secretString = this.email;
        SecretString secretString2 = this.phoneNumber;
        List<SecretString> list = this.otherInvolvedVehicles;
        // The email and phone values print through SecretString's own toString, so what appears
        // depends on that class.
        return "RoadAccidentClaimDossierSubmitInput(pedestrianOrBicycleInvolved=" + z + ", dynamics=" + str + ", otherDetails=" + str2 + ", email=" + secretString + ", phoneNumber=" + secretString2 + ", otherInvolvedVehicles=" + list + ")";
    }

    @Override
    public final int hashCode() {
        try {
            int booleanHash;
            // the boolean's hash comes from a reflectively loaded helper, cached by key
            try {
                Object[] args = {Boolean.valueOf(this.pedestrianOrBicycleInvolved)};
                // The Method is looked up once and cached under a fixed key, so later calls skip
                // the class loading and reflection lookup.
                Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The class is resolved through loadClass with arguments computed at runtime,
                    // and then the boolean-taking method is fetched from it.
                    method = ((Class) ContactCounterpartThankYouActivity.loadClass((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4973, 21 - View.MeasureSpec.getMode(0), (char) (44952 - Color.red(0)))).getMethod("extraCallbackWithResult", boolean.class);
                    ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                }
                booleanHash = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the helper's exceptions, so the cause is rethrown to surface
                // the helper's own failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Combines the fields with the 31 multiplier in declaration order; a null otherDetails
            // contributes 0, the same field set that equals compares.
            return (((((((((booleanHash * 31) + this.dynamics.hashCode()) * 31) + (this.otherDetails == null ? 0 : this.otherDetails.hashCode())) * 31) + this.email.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.otherInvolvedVehicles.hashCode();
        } catch (Throwable undeclared) {
            // Lets any Throwable from the reflective path escape without declaring it on hashCode.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePackageSelectionView)) {
            return false;
        }
        HomePackageSelectionView other = (HomePackageSelectionView) obj;
        // Fields are compared in declaration order, and the first mismatch returns false; areEqual
        // also treats two null values as equal.
        if (this.pedestrianOrBicycleInvolved != other.pedestrianOrBicycleInvolved) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.dynamics, (Object) other.dynamics)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.otherDetails, (Object) other.otherDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, other.phoneNumber)) {
            return false;
        }
        if (Intrinsics.areEqual(this.otherInvolvedVehicles, other.otherInvolvedVehicles)) {
            return true;
        }
        return false;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
