/*
 * Carries 3-D Secure payment settings as one serializable value.
 */
package it.prima.domain.payment

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class BraintreeConfiguration(
    val additionalThreeDSecureInfo: AdditionalThreeDSecureInfo,
    val challengeThreeDSecureRequested: Boolean
)
