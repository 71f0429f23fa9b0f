/*
 * Maps each FAQ category, motor or home, to the string resource of its title.
 */
package o

import androidx.annotation.StringRes
import it.prima.R
import it.prima.feature.faq.api.FaqCategory

/** The category's name as the FAQ screen shows it. */
@StringRes
fun FaqCategory.titleRes(): Int = when (this) {
    // The when has no else branch, so a new category needs its own line here before it can be
    // shown.
    FaqCategory.Motor.Popular -> R.string.faq_category_popular
    FaqCategory.Motor.CarInsurances -> R.string.faq_category_car_insurances
    FaqCategory.Motor.MotorcycleInsurances -> R.string.faq_category_motorcycle_insurances
    FaqCategory.Motor.MopedInsurances -> R.string.faq_category_moped_insurances
    FaqCategory.Motor.VanInsurances -> R.string.faq_category_van_insurances
    FaqCategory.Motor.Saves -> R.string.faq_category_saves
    FaqCategory.Motor.Payments -> R.string.faq_category_payments
    FaqCategory.Motor.InsuranceManagement -> R.string.faq_category_insurance_management
    FaqCategory.Motor.Documents -> R.string.faq_category_documents
    FaqCategory.Motor.Claims -> R.string.faq_category_claims
    // Home's popular, saves, payments and claims reuse the motor strings, so both products show
    // the same title for these four categories.
    FaqCategory.Home.Popular -> R.string.faq_category_popular
    FaqCategory.Home.Insurances -> R.string.faq_category_home_insurances
    FaqCategory.Home.HomeCoverages -> R.string.faq_category_home_coverages
    FaqCategory.Home.FamilyCoverages -> R.string.faq_category_family_coverages
    FaqCategory.Home.Saves -> R.string.faq_category_saves
    FaqCategory.Home.Payments -> R.string.faq_category_payments
    FaqCategory.Home.Claims -> R.string.faq_category_claims
}
