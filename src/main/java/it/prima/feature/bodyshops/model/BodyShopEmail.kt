/*
 * Inline serializable wrapper that gives a SecretString email its own distinct type.
 */
package it.prima.feature.bodyshops.model

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class BodyShopEmail(val email: SecretString)
