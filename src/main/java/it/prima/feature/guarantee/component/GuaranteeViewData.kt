/*
 * Parcelable data for one guarantee entry: title, subtitle and an optional drawable resource id
 * for its icon.
 */
package it.prima.feature.guarantee.component

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuaranteeViewData(
    val title: String,
    val subtitle: String,
    @DrawableRes val icon: Int?
) : Parcelable
