/*
 * Wraps a zip code held as a secret string, serializable as that single value.
 */
package it.prima.feature.substitution.model

import it.prima.secret.SecretString

import kotlinx.serialization.Serializable

import kotlin.jvm.JvmInline

@JvmInline
@Serializable
value class ZipCode(val value: SecretString)
