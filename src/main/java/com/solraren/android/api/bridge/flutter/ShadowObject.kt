/*
 * Serializable shadow settings whose four numeric fields are optional and decode to null when
 * their keys are absent.
 */
package com.solraren.android.api.bridge.flutter

import kotlinx.serialization.Serializable

@Serializable
internal data class ShadowObject(
  val radius: Double? = null,
  val offsetX: Double? = null,
  val offsetY: Double? = null,
  val opacity: Double? = null
)
