/*
 * A serializable singleton with no fields, usable as a marker value.
 */
package it.prima.feature.places.search.city

import kotlinx.serialization.Serializable

@Serializable
data object ForeignCountry
