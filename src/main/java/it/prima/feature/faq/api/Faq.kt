/*
 * A single FAQ entry with its question, answer and category.
 */
package it.prima.feature.faq.api

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization can encode and decode it.
 */
@Serializable
data class Faq(
    val question: String,
    val answer: String,
    val category: FaqCategory
)
