package it.prima.feature.login.recoveremail

/**
 * What the user does on the recover-email screen.
 */
sealed interface RecoverEmailEvent {
    /** Read about a policy bought in an agency. */
    data object ReadMore : RecoverEmailEvent

    /** See a sample of the insurance contract, where the email stands. */
    data object ViewExample : RecoverEmailEvent
    data object ContactUs : RecoverEmailEvent

    /** The pending destination was opened. */
    data object Refresh : RecoverEmailEvent

    /** The error was shown. */
    data object Reset : RecoverEmailEvent

    /** The sample contract could not be opened. */
    data object Error : RecoverEmailEvent
    data object Back : RecoverEmailEvent
}
