/*
 * Carries optional text styling and content values through kotlinx serialization, with every field
 * nullable and null by default.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.Serializable

/**
 * The null defaults let a field missing from the input decode as null instead of failing.
 */
@Serializable
internal data class TextInfoObject(
    val size: Double? = null,
    val color: String? = null,
    val alignment: Int? = null,
    val font: String? = null,
    val lines: Int? = null,
    val text: String? = null,
    val familyName: String? = null,
)
