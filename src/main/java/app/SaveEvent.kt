/*
 * Defines save events; the one shown carries the clicked HiddenSave.
 */
package app

import common.HiddenSave

sealed class SaveEvent {
    data class OnShowSaveClicked(val hiddenSave: HiddenSave) : SaveEvent()
}
