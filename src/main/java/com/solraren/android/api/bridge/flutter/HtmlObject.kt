/*
 * Deserializable HTML payload of a style: markup text and optional line count.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.Serializable

@Serializable
internal data class HtmlObject(val content: String? = null, val lines: Int? = null)
