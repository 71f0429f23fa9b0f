/*
 * Serializable dropdown state: visibility, option list and nullable selection; select returns a
 * copy, leaving this instance unchanged.
 */
package it.prima.feature.welralin.owner

import it.prima.feature.welralin.domain.WelraLinConfigurationValue
import kotlinx.serialization.Serializable

@Serializable
data class DropdownViewState<T : WelraLinConfigurationValue>(
    val isVisible: Boolean,
    val values: List<T>,
    val selected: T?
) {
    /** The same dropdown with [value] chosen. */
    fun select(value: T) = copy(selected = value)
}
