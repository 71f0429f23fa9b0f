/*
 * Describes a car as serializable data that fills in Vehicle's properties and adds the ownUse
 * flag; the file-level serializer lets both LocalDate dates pass through LocalDateSerializer.
 */
@file:UseSerializers(LocalDateSerializer::class)

package it.prima.feature.quotation.motor.vehicle

import it.prima.secret.SecretString
import it.prima.feature.substitution.model.PowerSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.LocalDateSerializer
import java.time.LocalDate

/**
 * Nullable properties such as marketValue, kw, displacement, powerSource and loan can be missing,
 * while plate, names, type, dates and finiture are always required.
 */
@Serializable
data class Car(
        val ownUse: Boolean, // car used by the owner
        override val plateNumber: SecretString,
        override val brandName: String,
        override val modelName: String,
        override val marketValue: Float?,
        override val vehicleType: Vehicle.Type,
        override val yearMileage: Int?,
        override val purchaseDate: LocalDate,
        override val registrationDate: LocalDate,
        override val kw: Int?,
        override val displacement: Int?,
        override val powerSource: PowerSource?,
        override val finiture: String,
        override val loan: Loan?
) : Vehicle()
