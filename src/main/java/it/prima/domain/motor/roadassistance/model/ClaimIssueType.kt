/*
 * Serializable value pairing a claim issue slug with its description.
 */
package it.prima.domain.motor.roadassistance.model

import kotlinx.serialization.Serializable

/**
 * The kotlinx plugin generates a serializer keyed by property names.
 */
@Serializable
data class ClaimIssueType(
    val slug: String,
    val description: String,
)
