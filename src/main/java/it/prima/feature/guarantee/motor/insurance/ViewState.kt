/*
 * Bundles the guarantees state with loading, error, optional language and destination into one
 * parcelable state object.
 */
package it.prima.feature.guarantee.motor.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewState(
    val guaranteesState: InsuranceGuaranteesViewState,
    val isLoading: Boolean,
    val hasError: Boolean,
    val language: Language?,
    val destination: Destination?,
) : Parcelable
