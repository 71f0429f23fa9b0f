/*
 * A serializable pair of an issue's slug and its readable description.
 */
package it.prima.feature.roadassistance.domain

import kotlinx.serialization.Serializable

@Serializable
data class ClaimIssueType(
    val slug: String,
    val description: String,
)
