package it.prima.feature.quotation.motor.vehicle

import it.prima.secret.SecretString
import java.time.LocalDate
import it.prima.feature.substitution.model.PowerSource
import kotlinx.serialization.Serializable

@Serializable
sealed class Vehicle {
    abstract val plateNumber: SecretString
    abstract val vehicleType: Type
    abstract val brandName: String
    abstract val modelName: String
    abstract val registrationDate: LocalDate
    abstract val powerSource: PowerSource?

    /**
     * @param kw: this value can be `null`
     */
    abstract val kw: Int?

    /**
     * @param displacement: this value can be `null`
     */
    abstract val displacement: Int?

    /**
     * @param yearMileage: this value can be `null`
     */
    abstract val yearMileage: Int?

    /**
     * @param marketValue: this value can be `null`
     */
    abstract val marketValue: Float?

    abstract val finiture: String
    abstract val loan: Loan?
    abstract val purchaseDate: LocalDate

    /**
     * Serialized polymorphically too; when isMoped is absent from the input, a Motorcycle decodes
     * with the default false.
     */
    @Serializable
    sealed class Type {
        @Serializable
        data object Van : Type()

        @Serializable
        data object Car : Type()

        /**
         * @param isMoped: Tells whether this vehicle belongs to the MOPED category
         */
        @Serializable
        data class Motorcycle(
            val isMoped: Boolean = false
        ) : Type()
    }
}
