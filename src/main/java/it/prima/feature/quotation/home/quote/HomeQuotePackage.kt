package it.prima.feature.quotation.home.quote

import kotlinx.serialization.Serializable

/**
 * A package of a home quote; tag is the label the quote highlights it with, if any.
 */
@Serializable
data class HomeQuotePackage(
    val slug: HomeQuotePackageSlug,
    val name: String,
    val description: String,
    val position: Int,
    val clusters: List<HomeQuoteCluster>,
    val selected: Boolean,
    val tag: Tag?,
) {
    enum class Tag { BEST_SELLING, CHEAPEST, MOST_COMPLETE }
}
