package o

/**
 * Action that user can perform on dialog
 */
sealed class DialogAction {
    /** Dismiss the dialog */
    object Dismiss : DialogAction()

    /**
     * These objects carry no data, so handlers match them by type alone.
     */
    object Retry : DialogAction()

    object Confirm : DialogAction()

    object Skip : DialogAction()

    /**
     * Perform an external action
     * @property action associated with action
     */
    data class OnActionClick(val action: ClickAction) : DialogAction()
}
