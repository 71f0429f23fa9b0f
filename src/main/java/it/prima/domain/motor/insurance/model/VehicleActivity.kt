/*
 * Models a closed set of vehicle activity categories as one sealed, serializable hierarchy. Code
 * can branch over every case with an exhaustive when, and kotlinx.serialization can write and read
 * any case polymorphically. Most cases wrap a single rawValue string, and a few are singletons
 * with no payload. Cases differ in how they compare and print: data classes get generated equality
 * and toString, the plain classes define equality by hand on rawValue alone, and the classes with
 * a private rawValue print an Italian label followed by the value. No state is shared between
 * cases and no call order applies.
 */
package it.prima.domain.motor.insurance.model

import kotlinx.serialization.Serializable

/**
 * Being sealed, the subtypes declared here are the only ones, so a when over VehicleActivity with
 * a branch per subtype needs no else, and adding a subtype makes such whens incomplete. Under
 * kotlinx.serialization each subtype's default serial name is its fully qualified class name, so
 * renaming or moving a subtype changes what is written and what can be read back.
 */
@Serializable
sealed class VehicleActivity {

    /**
     * The nullable-payload data classes compare, hash and print by rawValue with generated code,
     * and null is a legal payload. For example, DerviceMaterial(null) equals another
     * DerviceMaterial(null) but not RoomService(null), because data class equality also requires
     * the same class.
     */
    @Serializable
    data class DerviceMaterial(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class RoomService(val rawValue: String?) : VehicleActivity()

    /**
     * Unlike its neighbours, rawValue here is a non-null String, so the type does not admit a null
     * payload.
     */
    @Serializable
    data class BuildingConstruction(val rawValue: String) : VehicleActivity()

    @Serializable
    data class CleaningAndSanitation(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class OverridesVarianceAnimation(val rawValue: String?) : VehicleActivity()

    /**
     * A payload-free singleton: every reference is the same instance, so equality is identity and
     * there is no rawValue to read.
     */
    @Serializable
    object EmptyU_KV_L_U : VehicleActivity()

    @Serializable
    data class ApiIO(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class VersionTag(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class AwakeTimeCategory(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class PackageManager(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class LightingPowerKilowattHours(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class SystemAPIEncryptionSecurity(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class AgentFormIGenserverOSserializer(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class AcknowledgmentOfReceiptOfMotorMotivationtypeserializer(val rawValue: String?) :
        VehicleActivity()

    @Serializable
    data class HorizontalHugeScarGoalie(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class UpsellMooringCoterie(val rawValue: String?) : VehicleActivity()

    /**
     * This is a plain class rather than a data class, so it has no copy or componentN, and its
     * toString is the default Any form rather than one showing rawValue. Equality comes only from
     * the two overrides below.
     */
    @Serializable
    class MarketsPeddler(val rawValue: String) : VehicleActivity() {

        // Hashes on rawValue alone, which keeps the contract with equals, since equal instances
        // share a rawValue and therefore a hash. MarketsPeddler("a") and Other("a") also share a
        // hash but stay unequal.
        override fun hashCode(): Int {
            return rawValue.hashCode()
        }

        // The identity test is a quick path. The is check makes an instance of any other subtype
        // unequal even when its rawValue matches.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarketsPeddler) return false
            return rawValue == other.rawValue
        }
    }

    @Serializable
    object ArtisticActivit :
        VehicleActivity()

    /**
     * Uses the same hand-written equality as MarketsPeddler, comparing rawValue by String content.
     * Other("x") == Other("x") is true for two distinct instances, which a plain class without
     * these overrides would report as false.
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

    /**
     * This class and the plain classes after it, up to MaintenanceTechnician, each repeat the same
     * equals and hashCode pair. A change to how equality works must therefore be made in every one
     * of them.
     */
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
     * Like ArtisticActivit and the other objects, this case has one shared instance and no
     * payload, so both an is check and == hold only for that instance.
     */
    @Serializable
    object UtilitiesAndSupply :
        VehicleActivity()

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

    @Serializable
    class MaintenanceTechnician(val rawValue: String) : VehicleActivity() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MaintenanceTechnician) return false
            return rawValue == other.rawValue
        }

        override fun hashCode(): Int = rawValue.hashCode()
    }

    /**
     * From here to the end, each case is a data class whose rawValue is private. Callers cannot
     * read the value directly, but the generated equals and hashCode still use it. toString is
     * overridden to give a fixed Italian label, then " : ", then the raw value.
     */
    @Serializable
    data class AgriculturalLawnAndGardenTools(private val rawValue: String) : VehicleActivity() {
        /**
         * For example, AgriculturalLawnAndGardenTools("trattore") prints "Attività agricola,
         * giardinaggio e tappeto erboso : trattore". Interpolating the object in a string template
         * produces the same text.
         */
        override fun toString() = "Attività agricola, giardinaggio e tappeto erboso : $rawValue"
    }

    @Serializable
    data class AutomobileTaxiAndDriving(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Autovettura, taxi e scuola guida : $rawValue"
    }

    @Serializable
    data class CleaningAndFireFighting(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Pulizia e antincendio : $rawValue"
    }

    @Serializable
    data class CompressorSnowAndIndustrialSprayers(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Compressore, spazio neve ed erogatori industriali : $rawValue"
    }

    @Serializable
    data class ConcreteAndConstruction(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Calcestruzzo e edile : $rawValue"
    }

    @Serializable
    data class SaleOfConstructionMaterial(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Vendita di materiale edile : $rawValue"
    }

    @Serializable
    data class CraneAndLifting(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Sollevamento e gru : $rawValue"
    }

    @Serializable
    data class ElectricityGasAndWater(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Approvvigionamento energetico e idrico : $rawValue"
    }

    @Serializable
    data class ElectromedicalRadiologicalAndLaboratory(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Elettromedicina, radiologica e laboratorio : $rawValue"
    }

    @Serializable
    data class EntertainmentAndShows(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Attività di intrattenimento e spettacolo : $rawValue"
    }

    @Serializable
    data class FoodAndIndustry(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Alimentari e industriale : $rawValue"
    }

    @Serializable
    data class HotelierAndTouristic(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Alberghiero e turistico : $rawValue"
    }

    @Serializable
    data class LoadingAndUnloadingGoods(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Carico e scarico merci : $rawValue"
    }

    /**
     * The label is what tells the subtypes apart in printed output, so Miscellaneous("x") gives
     * "Diverse : x" while SnowCleaning("x") gives "Spazio neve : x".
     */
    @Serializable
    data class Miscellaneous(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Diverse : $rawValue"
    }

    @Serializable
    data class PostalAndDelivery(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Postale e consegna : $rawValue"
    }

    @Serializable
    data class SecurityAndSurveillance(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Sicurezza e sorveglianza : $rawValue"
    }

    @Serializable
    data class SnowCleaning(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Spazio neve : $rawValue"
    }

    @Serializable
    data class TechnicalAndFirstAid(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Tecnico e primo soccorso : $rawValue"
    }

    /**
     * As with the other labelled cases, equality still requires the same subtype.
     * TrailerAndBody("a") and Miscellaneous("a") are unequal even though both wrap "a".
     */
    @Serializable
    data class TrailerAndBody(private val rawValue: String) : VehicleActivity() {
        override fun toString() = "Trailer e body : $rawValue"
    }
}
