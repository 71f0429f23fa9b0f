package it.prima.feature.guarantee

import android.content.Context
import androidx.annotation.DrawableRes
import it.prima.R
import it.prima.feature.insurance.motor.model.InsuranceGuarantee
import it.prima.feature.quotation.home.save.HomeGuarantee
import it.prima.feature.quotation.motor.save.model.guarantee.SaveGuarantee
import it.prima.feature.quotation.motor.vehicle.Vehicle

/** Icons, summaries and the Ripara Prima flag of the guarantees that [GuaranteeActivity] shows. */
object GuaranteeResources {
    /** The selected option that repairs the vehicle at an affiliated body shop first. */
    private const val RIPARA_PRIMA_OPTION = "ripara_prima"

    @DrawableRes
    fun resolve(context: Context, slug: String, vehicleType: Vehicle.Type): Int? = R.drawable.ic_guarantee

    @DrawableRes
    fun homeIconRes(slug: String): Int? = R.drawable.ic_guarantee

    /** One line for each of the guarantee's chosen options, or none without options. */
    fun summary(guarantee: HomeGuarantee): String? =
        guarantee.selectedOptions.takeIf { it.isNotEmpty() }?.joinToString("<br>") { "${it.label}: <b>${it.value}</b>" }

    fun showRipara(options: Set<InsuranceGuarantee.SelectedOption>): Boolean =
        options.any { it.slug.value == RIPARA_PRIMA_OPTION }

    fun showRiparaForSave(options: Set<SaveGuarantee.SelectedOption>): Boolean =
        options.any { it.slug.value == RIPARA_PRIMA_OPTION }
}
