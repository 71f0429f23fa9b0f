/*
 * Dialog to show: nothing, or a road-assistance call dialog for one Insurance.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

sealed class DialogAction {
    object Empty : DialogAction()
    data class ShowRoadAssistanceCallDialog(val insurance: Insurance) : DialogAction()
}
