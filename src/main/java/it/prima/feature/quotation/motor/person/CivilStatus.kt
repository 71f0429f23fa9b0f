/*
 * Models a person's civil status as a closed set of serializable variants, each keeping the raw
 * string passed to its constructor.
 */
package it.prima.feature.quotation.motor.person

import kotlinx.serialization.Serializable

/**
 * Being sealed and serializable, this type is encoded polymorphically by kotlinx.serialization,
 * with a class discriminator naming the subclass written next to rawValue.
 */
@Serializable
sealed class CivilStatus {
    /**
     * Each variant is a data class, so two values are equal only when both subclass and rawValue
     * match.
     */
    abstract val rawValue: String

    @Serializable
    data class Single(override val rawValue: String) : CivilStatus()

    @Serializable
    data class Married(override val rawValue: String) : CivilStatus()

    @Serializable
    data class NotDeclared(override val rawValue: String) : CivilStatus()

    @Serializable
    data class Divorced(override val rawValue: String) : CivilStatus()

    @Serializable
    data class Widow(override val rawValue: String) : CivilStatus()

    @Serializable
    data class Separated(override val rawValue: String) : CivilStatus()

    @Serializable
    data class PartnerWithSons(override val rawValue: String) : CivilStatus()

    @Serializable
    data class MarriedWithSons(override val rawValue: String) : CivilStatus()

    @Serializable
    data class Partner(override val rawValue: String) : CivilStatus()
}
