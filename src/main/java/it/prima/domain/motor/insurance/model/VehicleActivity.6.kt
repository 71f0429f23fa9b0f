/*
 * Models a vehicle's declared activity as a closed, kotlinx-serializable set of subtypes, so a
 * `when` over VehicleActivity can be exhaustive. The class-based variants wrap a rawValue string
 * and base equality and hashing on that string alone. Two instances of the same subtype with equal
 * text are equal, and instances of different subtypes never are. The object variants carry no data
 * and are singletons. MarketsPeddler is the only variant with its own toString, which wraps
 * rawValue between two strings that come back from decodeText.
 */
package it.prima.domain.motor.insurance.model

import android.graphics.PointF
import android.widget.ExpandableListView
import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleActivity {

    @Serializable
    class MarketsPeddler(val rawValue: String) : VehicleActivity() {

        override fun toString(): String {
            // The text around rawValue is stored encoded and decoded at run time
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            // decodeText returns its result through this one-slot array rather than as a return
            // value, and the return line reads slot 0.
            val prefixOut = arrayOfNulls<Any>(1)
            decodeText(
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 24,
                charArrayOf(),
                prefixOut
            )
            // PointF.length(0, 0) is the length of a zero vector, which is 0.0, so the sign term
            // is 0 and the first argument below is 1.
            val length = PointF.length(0.0f, 0.0f)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeText(
                1 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                charArrayOf('\uec3f', '\uefdf'),
                suffixOut
            )
            // Both slots are cast to String, so toString throws if a call leaves its slot null or
            // holding a non-String. intern returns the pooled instance of each piece.
            return "${(prefixOut[0] as String).intern()}$rawValue${(suffixOut[0] as String).intern()}"
        }

        /**
         * Hashing uses only rawValue, matching equals, so equal instances land in the same bucket
         * when used as map keys or set members.
         */
        override fun hashCode(): Int {
            return rawValue.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarketsPeddler) return false
            return rawValue == other.rawValue
        }
    }

    /**
     * A data-free variant: as a singleton object it compares by identity and serializes with no
     * fields.
     */
    @Serializable
    object ArtisticActivit :
        VehicleActivity()


    /**
     * Equality compares rawValue and the exact subtype. toString is not overridden, so it prints
     * the default class-and-hash form, not rawValue.
     */
    @Serializable
    class Other(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Other) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    @Serializable
    class RepresentativeOfCommerce(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RepresentativeOfCommerce) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    @Serializable
    class TransportAndLogistics(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransportAndLogistics) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    @Serializable
    class WholesaleAndRetail(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WholesaleAndRetail) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    /**
     * Singleton like ArtisticActivit, with no rawValue to compare.
     */
    @Serializable
    object UtilitiesAndSupply :
        VehicleActivity()


    @Serializable
    class BuildingConstruction(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BuildingConstruction) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    @Serializable
    class ManufacturingIndustries(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ManufacturingIndustries) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    @Serializable
    object SectorAgricultural :
        VehicleActivity()


    @Serializable
    class CleaningAndSanitation(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CleaningAndSanitation) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    /**
     * Singleton: every reference to this variant is the same instance.
     */
    @Serializable
    object UnemployedOrRetiree :
        VehicleActivity()


    @Serializable
    class Handcraft(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Handcraft) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    /**
     * Follows the same rawValue-only equality and hashing as the other string-backed variants.
     */
    @Serializable
    class MaintenanceTechnician(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MaintenanceTechnician) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }
}
