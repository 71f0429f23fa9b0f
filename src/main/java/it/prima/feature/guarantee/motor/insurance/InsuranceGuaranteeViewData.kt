/*
 * Parcelable view item for one guarantee: an id and its title.
 */
package it.prima.feature.guarantee.motor.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InsuranceGuaranteeViewData(
    val id: String,
    val title: String
) : Parcelable
