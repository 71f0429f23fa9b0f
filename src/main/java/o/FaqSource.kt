/*
 * Reads the bundled FAQ JSON into Faq objects, folding each entry's category and product into one
 * FaqCategory. loadFaqs reads and decodes the whole asset on every call and never touches faqs;
 * caching is up to callers, as FaqsViewModel does with source.faqs ?: loadFaqs().also { faqs = it
 * }.
 */
package o

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory
import it.prima.feature.faq.api.JsonFaq
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The FAQs that ship with the app (assets/faqs.json), read on first use and kept in [faqs].
 */
class FaqSource @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Stays null until a caller stores a loaded list; no code in this class sets it.
     */
    var faqs: List<Faq>? = null

    fun loadFaqs(): List<Faq> {
        // use closes the reader, and the asset stream under it, even when reading throws.
        val text = context.assets.open("faqs.json").bufferedReader().use { it.readText() }
        // Malformed JSON, or an entry missing a field, makes the decode throw and no FAQs are
        // returned.
        return Json.decodeFromString(ListSerializer(JsonFaq.serializer()), text)
            .map { Faq(it.question, it.answer, category(it.category, it.product)) }
    }

    /** A category that both products have (popular, saves, payments, claims) goes by the product. */
    private fun category(category: JsonFaq.Category, product: JsonFaq.Product): FaqCategory {
        // Any product other than HOME counts as motor for the four shared categories.
        val home = product == JsonFaq.Product.HOME
        return when (category) {
            JsonFaq.Category.POPULAR -> if (home) FaqCategory.Home.Popular else FaqCategory.Motor.Popular
            JsonFaq.Category.SAVES -> if (home) FaqCategory.Home.Saves else FaqCategory.Motor.Saves
            JsonFaq.Category.PAYMENTS -> if (home) FaqCategory.Home.Payments else FaqCategory.Motor.Payments
            JsonFaq.Category.CLAIMS -> if (home) FaqCategory.Home.Claims else FaqCategory.Motor.Claims
            // From here on each category belongs to one product, so the product is ignored: a
            // DOCUMENTS entry tagged HOME still becomes Motor.Documents.
            JsonFaq.Category.DOCUMENTS -> FaqCategory.Motor.Documents
            JsonFaq.Category.CAR_INSURANCES -> FaqCategory.Motor.CarInsurances
            JsonFaq.Category.MOTORCYCLE_INSURANCES -> FaqCategory.Motor.MotorcycleInsurances
            JsonFaq.Category.VAN_INSURANCES -> FaqCategory.Motor.VanInsurances
            JsonFaq.Category.MOPEDS_INSURANCE -> FaqCategory.Motor.MopedInsurances
            JsonFaq.Category.INSURANCE_MANAGEMENT -> FaqCategory.Motor.InsuranceManagement
            JsonFaq.Category.HOME_INSURANCES -> FaqCategory.Home.Insurances
            JsonFaq.Category.HOME_COVERAGES -> FaqCategory.Home.HomeCoverages
            JsonFaq.Category.FAMILY_COVERAGES -> FaqCategory.Home.FamilyCoverages
        }
    }
}
