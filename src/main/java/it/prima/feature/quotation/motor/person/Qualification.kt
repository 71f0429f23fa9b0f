/*
 * Models an education level as a closed set of seven serializable cases, each keeping the raw
 * string it came from, so a `when` over Qualification must handle every case.
 */
package it.prima.feature.quotation.motor.person

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes each case with a type discriminator naming its subclass, alongside
 * rawValue.
 */
@Serializable
sealed class Qualification {
    /**
     * Even None carries rawValue, so "no qualification" still keeps its source text.
     */
    @Serializable
    data class None(val rawValue: String) : Qualification()
    @Serializable
    data class ElementarySchoolCertificate(val rawValue: String) : Qualification()
    @Serializable
    data class MiddleSchoolCertificate(val rawValue: String) : Qualification()
    @Serializable
    data class Diploma(val rawValue: String) : Qualification()
    @Serializable
    data class Degree(val rawValue: String) : Qualification()
    @Serializable
    data class BachelorDegree(val rawValue: String) : Qualification()
    @Serializable
    data class MasterDegree(val rawValue: String) : Qualification()
}
