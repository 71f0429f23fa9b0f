/*
 * Models one FAQ entry for kotlinx.serialization: a question and answer tagged with one category
 * and one product, each limited to the listed enum constants.
 */
package it.prima.feature.faq.api

import kotlinx.serialization.Serializable

@Serializable
data class JsonFaq(@JvmField val question: String,
                   @JvmField val answer: String,
                   @JvmField val category: Category,
                   @JvmField val product: Product) {

    enum class Product {
        MOTOR,
        HOME,
    }

    /**
     * Decoding a category name missing from these constants fails rather than mapping to a
     * default.
     */
    enum class Category {
        POPULAR,
        SAVES,
        PAYMENTS,
        DOCUMENTS,
        CAR_INSURANCES,
        MOTORCYCLE_INSURANCES,
        VAN_INSURANCES,
        MOPEDS_INSURANCE,
        INSURANCE_MANAGEMENT,
        CLAIMS,
        HOME_INSURANCES,
        HOME_COVERAGES,
        FAMILY_COVERAGES,
    }
}
