/*
 * Serializable record of two required strings, read from the JSON keys class_name and
 * incrementalPath.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class MetadataObject(
  @SerialName("class_name")
  val className: String,
  val incrementalPath: String
)
