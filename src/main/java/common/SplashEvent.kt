package common

/**
 * What the splash screen reports to its view model.
 */
sealed interface SplashEvent {
    /** The splash animation has played to its end. */
    object AnimationEnded : SplashEvent

    /** The deprecation dialog was answered. */
    object IssueHandled : SplashEvent
}
