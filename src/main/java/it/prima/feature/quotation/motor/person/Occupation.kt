/*
 * Models an occupation as a closed set of serializable variants, each holding the string it was
 * built from in rawValue. Because the sealed base is @Serializable, kotlinx.serialization encodes
 * variants polymorphically, tagging each with its serial name, by default the fully qualified
 * class name, so renaming or moving a variant changes the encoded form.
 */
package it.prima.feature.quotation.motor.person

import kotlinx.serialization.Serializable

@Serializable
sealed class Occupation {
    /**
     * Each variant is a data class, so rawValue takes part in equals and hashCode, and two
     * instances of one variant with different raw strings are unequal.
     */
    abstract val rawValue: String

    @Serializable
    data class Worker(override val rawValue: String) : Occupation()

    @Serializable
    data class LookingForEmployment(override val rawValue: String) : Occupation()

    @Serializable
    data class Craftsman(override val rawValue: String) : Occupation()

    @Serializable
    data class ExecutiveOfficer(override val rawValue: String) : Occupation()

    @Serializable
    data class Cleric(override val rawValue: String) : Occupation()

    @Serializable
    data class Student(override val rawValue: String) : Occupation()

    @Serializable
    data class MedicalStaff(override val rawValue: String) : Occupation()

    @Serializable
    data class Businessman(override val rawValue: String) : Occupation()

    @Serializable
    data class Freelancer(override val rawValue: String) : Occupation()

    @Serializable
    data class Merchant(override val rawValue: String) : Occupation()

    @Serializable
    data class CraftsmanMarketer(override val rawValue: String) : Occupation()

    @Serializable
    data class SalesRepresentative(override val rawValue: String) : Occupation()

    @Serializable
    data class EmployeeManager(override val rawValue: String) : Occupation()

    @Serializable
    data class Employee(override val rawValue: String) : Occupation()

    @Serializable
    data class Teacher(override val rawValue: String) : Occupation()

    @Serializable
    data class Serviceman(override val rawValue: String) : Occupation()

    @Serializable
    data class Housewife(override val rawValue: String) : Occupation()

    @Serializable
    data class Pensioner(override val rawValue: String) : Occupation()

    @Serializable
    data class Other(override val rawValue: String) : Occupation()

    /**
     * Adding a variant makes every exhaustive when over Occupation fail to compile until it
     * handles the new case.
     */
    @Serializable
    data class Unknown(override val rawValue: String) : Occupation()
}
