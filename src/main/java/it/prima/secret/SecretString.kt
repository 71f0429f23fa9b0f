package it.prima.secret

import app.SecretStringSerializer
import kotlinx.serialization.Serializable

/**
 * A value kept out of logs: toString never shows it. Serialized as its bare string.
 */
@Serializable(with = SecretStringSerializer::class)
data class SecretString(@JvmField val value: String) {
    override fun toString(): String = "SecretString(***)"
}
