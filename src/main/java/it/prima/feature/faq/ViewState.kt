/*
 * Models the FAQ screen's state as a serializable sealed hierarchy: either a category list or
 * results for a search or category, where results are either empty or carry a non-empty FAQ list.
 * Every state carries the search query, the FAQ being shown and whether the home section is
 * visible. The companion functions move between states while keeping those three shared fields.
 * The file-level serializer lets NonEmptyList fields be serialized.
 */
@file:UseSerializers(NonEmptyListSerializer::class)

package it.prima.feature.faq

import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory
import arrow.core.NonEmptyList
import arrow.core.Option
import arrow.core.serialization.NonEmptyListSerializer
import arrow.core.toNonEmptyListOrNull
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * Sealed, so the when in copyWith covers every concrete subtype without an else branch; a new
 * subtype has to be handled there too.
 */
@Serializable
sealed class ViewState {

    abstract val searchQuery: String
    abstract val shownFaq: Faq?
    abstract val isHomeSectionVisible: Boolean

    @Serializable
    data class Categories(
        override val searchQuery: String,
        override val shownFaq: Faq?,
        override val isHomeSectionVisible: Boolean,
    ) : ViewState() {
        // Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
        val motorCategories: List<FaqCategory.Motor> =
            listOf(
                FaqCategory.Motor.Popular,
                FaqCategory.Motor.CarInsurances,
                FaqCategory.Motor.MotorcycleInsurances,
                FaqCategory.Motor.MopedInsurances,
                FaqCategory.Motor.VanInsurances,
                FaqCategory.Motor.Saves,
                FaqCategory.Motor.Payments,
                FaqCategory.Motor.InsuranceManagement,
                FaqCategory.Motor.Documents,
                FaqCategory.Motor.Claims,
            )
    }

    @Serializable
    sealed class Results : ViewState() {
        /**
         * Nullable; toResults stores the category it receives unchanged, null included.
         */
        abstract val selectedCategory: FaqCategory?

        @Serializable
        data class None(
            override val searchQuery: String,
            override val shownFaq: Faq?,
            override val selectedCategory: FaqCategory?,
            override val isHomeSectionVisible: Boolean,
        ) : Results()

        /**
         * faqs always holds at least one FAQ, and toResults builds this case only from a non-empty
         * filtered list.
         */
        @Serializable
        data class Some(
            override val searchQuery: String,
            override val shownFaq: Faq?,
            override val selectedCategory: FaqCategory?,
            override val isHomeSectionVisible: Boolean,
            val faqs: NonEmptyList<Faq>,
        ) : Results()
    }

    companion object {
        /**
         * Any state, Results included, becomes Categories here, so selectedCategory and faqs are
         * discarded and motorCategories is rebuilt with its fixed list.
         */
        fun toCategories(state: ViewState): Categories =
            Categories(
                searchQuery = state.searchQuery,
                shownFaq = state.shownFaq,
                isHomeSectionVisible = state.isHomeSectionVisible,
            )

        fun toResults(
            state: ViewState,
            category: FaqCategory?,
            faqs: List<Faq>,
        ): Results {
            // Home FAQs are dropped while the home section is hidden.
            val filtered =
                faqs.filter {
                    // Example: with isHomeSectionVisible false, two Home FAQs and one non-Home FAQ
                    // leave only the non-Home one; with it true, all three stay.
                    state.isHomeSectionVisible || it.category !is FaqCategory.Home
                }

            // An empty filtered list gives no NonEmptyList and becomes Results.None. Either way the
            // category is stored as given, even when no FAQ matches it.
            return when (val option = Option.fromNullable(filtered.toNonEmptyListOrNull())) {
                is arrow.core.None ->
                    Results.None(
                        searchQuery = state.searchQuery,
                        shownFaq = state.shownFaq,
                        selectedCategory = category,
                        isHomeSectionVisible = state.isHomeSectionVisible,
                    )

                is arrow.core.Some ->
                    Results.Some(
                        searchQuery = state.searchQuery,
                        shownFaq = state.shownFaq,
                        selectedCategory = category,
                        isHomeSectionVisible = state.isHomeSectionVisible,
                        faqs = option.value,
                    )
            }
        }

        /**
         * Omitted arguments default to the state's current values, so they stay unchanged; each
         * branch uses its data class copy, so the result keeps the same subtype, selected category
         * and faqs.
         */
        fun copyWith(
            state: ViewState,
            searchQuery: String = state.searchQuery,
            shownFaq: Faq? = state.shownFaq,
        ): ViewState =
            when (state) {
                is Categories -> state.copy(searchQuery = searchQuery, shownFaq = shownFaq)

                is Results.None -> state.copy(searchQuery = searchQuery, shownFaq = shownFaq)

                is Results.Some -> state.copy(searchQuery = searchQuery, shownFaq = shownFaq)
            }
    }
}
