/*
 * Holds a motorcycle's details as a serializable Vehicle, with LocalDate fields encoded through
 * LocalDateSerializer, applied file-wide because kotlinx.serialization has no built-in LocalDate
 * serializer.
 */
@file:UseSerializers(LocalDateSerializer::class)

package it.prima.feature.quotation.motor.vehicle

import it.prima.secret.SecretString
import java.time.LocalDate
import it.prima.feature.substitution.model.PowerSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.LocalDateSerializer

/**
 * Adds ownUse to the inherited Vehicle properties; marketValue, yearMileage, kw, displacement,
 * powerSource and loan may be null.
 */
@Serializable
data class Motorcycle(
  val ownUse: Boolean,
  override val plateNumber: SecretString,
  override val brandName: String,
  override val modelName: String,
  override val marketValue: Float?,
  override val vehicleType: Type,
  override val yearMileage: Int?,
  override val purchaseDate: LocalDate,
  override val registrationDate: LocalDate,
  override val kw: Int?,
  override val displacement: Int?,
  override val powerSource: PowerSource?,
  override val finiture: String,
  override val loan: Loan?,
) : Vehicle()
