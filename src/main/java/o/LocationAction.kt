/*
 * Models the outcomes a location flow can end in as one sealed type. Callers branch on the variant
 * and read the data it carries. Variants with data compare, hash and print by their fields, much
 * like data classes. Variants without data are singletons, so identity is their equality. The
 * private constructor keeps subclasses to the ones nested here.
 */
package o

import com.google.android.gms.common.api.ResolvableApiException
import it.prima.feature.places.Location

sealed class LocationAction private constructor() {
    /**
     * Equality and hashing both go only through the wrapped exception, so two instances match
     * exactly when their exceptions are equal.
     */
    class EnableGps(val resolvableApiException: ResolvableApiException) : LocationAction() {
        public override fun toString(): String {
            return "EnableGps(resolvableApiException=$resolvableApiException)".toString()
        }

        public override fun hashCode(): Int {
            return resolvableApiException.hashCode()
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is EnableGps) {
                return false
            }
            return resolvableApiException == other.resolvableApiException
        }
    }

    /**
     * Carries both the location and its text description, and both must match for two instances to
     * be equal.
     */
    class OpenRoadAssistanceRequestForm(val location: Location, val locationDescription: String) : LocationAction() {
        public override fun toString(): String {
            return "OpenRoadAssistanceRequestForm(location=$location, " + "locationDescription=" + "$locationDescription)" as String
        }

        public override fun hashCode(): Int {
            // Folds the fields in declaration order with the usual factor of 31, which keeps it
            // consistent with equals below.
            return location.hashCode() * 31 + locationDescription.hashCode()
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OpenRoadAssistanceRequestForm) {
                return false
            }
            if (location != other.location) {
                return false
            }
            return locationDescription == other.locationDescription
        }
    }

    /**
     * Like Idle and Pending, this is an object with no fields, so every reference to it is the
     * same instance.
     */
    object Unresolved : LocationAction()

    /**
     * The location may be null, so this variant covers an empty search as well.
     */
    class SearchAddress(val location: Location?) : LocationAction() {
        public override fun toString(): String {
            return "SearchAddress(location=$location)".toString()
        }

        public override fun hashCode(): Int {
            // A null location hashes to 0, so two instances that both hold null are equal and hash
            // alike.
            return location?.hashCode() ?: 0
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SearchAddress) {
                return false
            }
            return location == other.location
        }
    }

    object Idle : LocationAction()

    object Pending : LocationAction()
}
