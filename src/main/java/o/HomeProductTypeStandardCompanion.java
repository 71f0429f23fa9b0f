/*
 * Declares how the natural-events claim description state is validated, and the immutable
 * ValidData returned on success. ValidData holds a hail-damage flag, an optional time, a place, an
 * optional foreign country and free-text details. It gives value equality over all five fields,
 * and its hashCode combines the field hashes with the usual 31 multiplier.
 */
package o;

import common.Result;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import it.prima.feature.places.City;

import java.lang.reflect.Method;

public interface HomeProductTypeStandardCompanion {
    /**
     * Returns the validated data as a Result whose other side is typed as the view state itself;
     * the declared Throwable lets implementations pass checked exceptions through.
     */
    Result<it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState, ValidData> validate(it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.ViewState viewState)
            throws Throwable;

    final class ValidData {
        final boolean isHailDamage;
        /**
         * Nullable: equals and hashCode both handle a null time.
         */
        final java.time.LocalTime claimTime;
        final Result<it.prima.feature.places.search.city.ForeignCountry, City> claimPlace;
        /**
         * Nullable, like claimTime; a null country contributes 0 to the hash.
         */
        final it.prima.feature.places.Country foreignCountry;
        final String otherDetails;

        public ValidData(boolean isHailDamage, java.time.LocalTime claimTime, Result<it.prima.feature.places.search.city.ForeignCountry, City> claimPlace,
                it.prima.feature.places.Country foreignCountry, String otherDetails) {
            // The place and details are rejected when null, so equals and hashCode can call their
            // methods directly.
            Intrinsics.checkNotNullParameter(claimPlace, "");
            Intrinsics.checkNotNullParameter(otherDetails, "");
            this.isHailDamage = isHailDamage;
            this.claimTime = claimTime;
            this.claimPlace = claimPlace;
            this.foreignCountry = foreignCountry;
            this.otherDetails = otherDetails;
        }

        @Override
        public final String toString() {
            boolean hailDamage = isHailDamage;
            java.time.LocalTime localTime = claimTime;
            Result<it.prima.feature.places.search.city.ForeignCountry, City> result = claimPlace;
            it.prima.feature.places.Country country = foreignCountry;
            String details = otherDetails;
            StringBuilder sb = new StringBuilder();
            // Produces, for example, "ValidData(isHailDamage=true, claimTime=10:15, claimPlace=…,
            // foreignCountry=null, otherDetails=…)", with nulls printed as "null".
            sb.append("ValidData(isHailDamage=");
            sb.append(hailDamage);
            sb.append(", claimTime=");
            sb.append(localTime);
            sb.append(", claimPlace=");
            sb.append(result);
            sb.append(", foreignCountry=");
            sb.append(country);
            sb.append(", otherDetails=");
            sb.append(details);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public final int hashCode() {
            try {
                boolean hailDamage = isHailDamage;
                int nullHash;
                int hailDamageHash;
                // The flag's hash comes from a helper method that is resolved by reflection and cached.
                try {
                    Object[] args = new Object[1];
                    Boolean boxed = hailDamage;
                    // nullHash stays 0 and is the hash used for a null foreignCountry.
                    nullHash = 0;
                    args[0] = boxed;
                    // The Method is looked up in the cache first; the class is resolved and
                    // getMethod is called only on a miss, and the result is stored under the same
                    // key.
                    Object method = ContactCounterpartThankYouActivity.methodCache.get(180614218);
                    if (method == null) {
                        int classKey = 4974 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ContactCounterpartThankYouActivity.resolveClass(classKey,
                                21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (TextUtils.getTrimmedLength("") + 44952)))
                                .getMethod("extraCallbackWithResult", boolean.class);
                        ContactCounterpartThankYouActivity.methodCache.put(180614218, method);
                    }
                    // Static call with the boxed flag as its only argument; the returned Integer
                    // is unboxed as the flag's hash.
                    hailDamageHash = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective call wraps the helper's own exception as the cause, which is
                    // rethrown so callers see that exception; a throwable with no cause, such as a
                    // lookup failure, is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                java.time.LocalTime localTime = claimTime;
                int claimTimeHash = localTime == null ? 0 : localTime.hashCode();
                int claimPlaceHash = claimPlace.hashCode();
                it.prima.feature.places.Country country = foreignCountry;
                // Worked example: flag hash 1, null time (0), place hash 2, null country (0) and
                // details hash 3 give ((((1·31+0)·31+2)·31+0)·31+3) = 925446.
                return (((hailDamageHash * 31 + claimTimeHash) * 31 + claimPlaceHash) * 31
                        + (country != null ? country.hashCode() : nullHash)) * 31
                        + otherDetails.hashCode();
            } catch (Throwable thrown) {
                // sneakyThrow lets the checked throwables rethrown above leave hashCode without
                // being declared or wrapped.
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as
            // equal, so two instances with no time or no country can still be equal.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ValidData)) {
                return false;
            }
            ValidData validData = (ValidData) obj;
            if (isHailDamage != validData.isHailDamage) {
                return false;
            }
            if (!Intrinsics.areEqual(claimTime, validData.claimTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(claimPlace, validData.claimPlace)) {
                return false;
            }
            if (!Intrinsics.areEqual(foreignCountry, validData.foreignCountry)) {
                return false;
            }
            return Intrinsics.areEqual((Object) otherDetails, (Object) validData.otherDetails);
        }

        /**
         * The cast to T is erased at runtime, so the throwable propagates unchanged; the
         * RuntimeException return type lets callers write "throw sneakyThrow(...)".
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
