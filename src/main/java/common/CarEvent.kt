/*
 * Each subclass is one user input there: a tapped package, a changed configuration, or a request
 * to proceed or cancel.
 */
package common

import it.prima.feature.quotation.home.configuration.HomeSaveSelectedConfiguration

/** The events of the home price selection. */
sealed class CarEvent {
    data class PackageTapped(val item: PackageItem) : CarEvent()

    data class SelectionChanged(val selection: HomeSaveSelectedConfiguration) : CarEvent()

    object Proceed : CarEvent()

    object Cancel : CarEvent()
}
