/*
 * A serializable inline wrapper that gives a SecretString its own type.
 */
package it.prima.feature.places

import it.prima.secret.SecretString
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ZipCode(val value: SecretString)
