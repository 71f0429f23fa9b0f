/*
 * Sealed serializable base for items such as IssuingCompanyItem, so kotlinx.serialization can
 * encode its subclasses polymorphically.
 */
package it.prima.feature.quotation.motor.guarantees

import kotlinx.serialization.Serializable

@Serializable
sealed class Item
