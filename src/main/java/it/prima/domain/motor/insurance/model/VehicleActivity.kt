package it.prima.domain.motor.insurance.model

import kotlinx.serialization.Serializable

@Serializable
sealed class VehicleActivity {

    @Serializable
    data class DerviceMaterial(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class RoomService(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class BuildingConstruction(val rawValue: String) : VehicleActivity()

    @Serializable
    data class CleaningAndSanitation(val rawValue: String?) : VehicleActivity()

    @Serializable
    data class OverridesVarianceAnimation(val rawValue: String?) : VehicleActivity()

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
}
