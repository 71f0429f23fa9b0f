package it.prima.feature.substitution.model

import it.prima.feature.quotation.motor.guidetype.GuideType
import kotlinx.serialization.Serializable

/**
 * Equality compares only the constructor lists and flag; isChangeGuideTypeAvailable is true
 * whenever at least one guide type is listed.
 */
@Serializable
data class SubstitutionFormConfiguration(
    val availableGuideTypes: List<GuideType>,
    val isAddGuaranteesAvailable: Boolean,
    val civilStatuses: List<CivilStatus>,
    val occupations: List<Occupation>,
    val powerSources: List<PowerSource>,
    val qualifications: List<Qualification>,
) {
    // Derived from the guide types by default; it is serialized but not part of equals/hashCode/toString.
    val isChangeGuideTypeAvailable: Boolean = availableGuideTypes.isNotEmpty()
}
