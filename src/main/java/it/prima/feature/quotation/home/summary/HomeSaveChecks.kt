package it.prima.feature.quotation.home.summary

import it.prima.R
import it.prima.feature.quotation.home.save.HomeProductType
import it.prima.feature.quotation.home.save.HomeProperty
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.home.save.HomeSaveAction
import it.prima.feature.quotation.home.save.HomeSaveStatus

/** Whether a home save is bought in the app. */
object HomeSaveChecks {
    /** Only a purchasable save that offers the Pay action is paid in the app; any other goes to the website. */
    fun canPurchaseInApp(save: HomeSave): Boolean =
        save.status == HomeSaveStatus.Purchasable && save.actions.any { it is HomeSaveAction.Pay }
}

/** The summary's name for what is insured. */
object HomeSummaryMapper {
    fun propertyKind(productType: HomeProductType, property: HomeProperty?): Int = when {
        productType is HomeProductType.Family -> R.string.home_save_kind_family
        property is HomeProperty.Apartment -> R.string.home_save_kind_apartment
        property is HomeProperty.House -> R.string.home_save_kind_house
        else -> R.string.home_save_kind_home
    }
}
