/*
 * Parcelable row for one guarantee on the screen, holding the guarantee's slug as id and its label
 * as title.
 */
package it.prima.feature.guarantee.home.insurance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeGuaranteeViewData(val id: String, val title: String) : Parcelable {
    override fun toString(): String =
        "HomeGuaranteeViewData(getDrawableState=$id, dispatchDisplayHint=$title)"
}
