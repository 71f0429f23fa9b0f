/*
 * A vertical LinearLayoutCompat that starts hidden. Content groups the guarantee packages, a
 * DisplayMode and a click callback, and the static helper select just invokes that callback with
 * one package.
 */
package it.prima.feature.guarantee.home

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import it.prima.feature.quotation.home.save.HomeGuaranteePackage

class HomeGuaranteePackagesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        // With GONE, the view takes no space in the layout until something makes it visible.
        visibility = View.GONE
    }

    data class Content(
        val guaranteePackages: List<HomeGuaranteePackage>,
        val displayMode: DisplayMode,
        val onPackageClick: (HomeGuaranteePackage) -> Unit
    )

    enum class DisplayMode {
        INSURANCE, SAVE
    }

    companion object {

        @JvmStatic
        fun select(listener: (HomeGuaranteePackage) -> Unit, guaranteePackage: HomeGuaranteePackage) : Unit =
             listener(guaranteePackage)
    }
}
