/*
 * Keeps the login screen's LoginUiState and turns user events into tracking calls and state
 * changes. The constructor reads the NEW_QUOTE remote config through a lambda given to
 * onStatusChanged.extraCallbackWithResult. It then seeds the state from initiallyFlagged and
 * records the screen view. onEvent maps each LoginEvent to an update that loop applies with a
 * retried compare-and-set.
 */
package o

import it.prima.domain.websitelinks.ExternalLink

open class LoginViewModel @createLocalApprovalIntent constructor(
    initiallyFlagged: Boolean,
    configReader: RemoteConfigReader,
    private val eventMiscLoggingService: EventTracker,
) : extendOrCreateSessionlibrary_release() {
    private val banberSettingsProvider: getTargetOverlayableName<*>
    val collapseAnswerDescription: withDimensionality<LoginUiState>

    init {
        // The config read is wrapped in a lambda rather than done here, so it runs only when
        // banberSettingsProvider invokes it.
        val quotesFirebaseRemoteConfig = {
            configReader.read(SessionStoreV1Module.ConfigKey.NEW_QUOTE)
        }
        this.banberSettingsProvider = onStatusChanged.extraCallbackWithResult(
            getRequestRawExternalStorageAccess.NONE,
            quotesFirebaseRemoteConfig,
        )
        // The state starts with both nullable values set to null and the flag taken from the
        // constructor argument.
        this.collapseAnswerDescription = inDaylightTime.extraCallbackWithResult(LoginUiState(null, null, initiallyFlagged))
        // This tracking call runs once per constructed instance, before any event is handled.
        eventMiscLoggingService.trackScreen(LOAD_SCREEN)
    }

    /**
     * Each click event sends its tap event before the state changes. The consumed events only
     * clear a value and track nothing.
     */
    open fun onEvent(gam: LoginEvent) {
        when (gam) {
            LoginEvent.AccessClicked -> {
                SpliteratorOfDoubleWrapper.trackTap(eventMiscLoggingService, LOGIN_SCREEN, LOGIN_TAP_ACCESS)
                loop { it.copy(authFlow = AuthFlow.LOGIN) }
            }

            LoginEvent.RegisterClicked -> {
                SpliteratorOfDoubleWrapper.trackTap(eventMiscLoggingService, LOGIN_SCREEN, LOGIN_TAP_REGISTER)
                loop { it.copy(authFlow = AuthFlow.SIGNUP) }
            }

            LoginEvent.ExternalLinkClicked -> {
                SpliteratorOfDoubleWrapper.trackTap(eventMiscLoggingService, LOGIN_SCREEN, LOGIN_TAP_EXTERNAL_LINK)
                // The provider's value is cast to ExternalLink, and any other type makes the cast
                // throw ClassCastException.
                loop { it.copy(externalLink = banberSettingsProvider.onActivityLayout() as ExternalLink) }
            }

            LoginEvent.AuthFlowConsumed -> {
                loop { it.copy(authFlow = null) }
            }

            LoginEvent.ExternalLinkConsumed -> {
                loop { it.copy(externalLink = null) }
            }

            LoginEvent.FlagConsumed -> {
                loop { it.copy(flagged = false) }
            }
        }
    }

    // Retries the compare-and-set until the state is replaced without interference.
    private fun loop(update: (LoginUiState) -> LoginUiState) {
        while (true) {
            val current = collapseAnswerDescription.extraCallbackWithResult()
            // A failed compare-and-set reads the state again and calls update once more, so update
            // may run several times for one event.
            if (collapseAnswerDescription.extraCallbackWithResult(current, update(current))) {
                return
            }
        }
    }

    companion object {
        private const val LOAD_SCREEN = "view_login"
        private const val LOGIN_SCREEN = "login_screen"

        private const val LOGIN_TAP_ACCESS = "tap_access"
        private const val LOGIN_TAP_REGISTER = "tap_register"
        private const val LOGIN_TAP_EXTERNAL_LINK = "tap_prima_link"
    }
}
