package it.prima.feature.login.loginflow

import it.prima.domain.login.LoginError
import it.prima.secret.SecretString
import java.util.concurrent.CancellationException
import o.`$default$lengthOfYear`
import o.Constraints
import o.ExternalBridgeInterface
import o.RippleContainer
import o.WebMessagePort
import o.cancel
import o.dispatchDisplayHint
import o.getDisplayedChild
import o.getSubscriptionPlans
import o.getWeightSum
import o.hideChild
import o.registerAnimationCallback
import o.registerOnMeasurementEventListener
import o.setCardElevation
import o.setStatusBarContrastEnforced
import o.wipeData

internal open class LoginViewModel @setCardElevation constructor(
    private val repository: WebMessagePort,
    private val authService: registerAnimationCallback,
    private val tracker: Constraints,
) : getWeightSum() {

    val state: wipeData<ViewState> = getSubscriptionPlans.getDrawableState(repository.getDrawableState())
    private var pendingJob: `$default$lengthOfYear`? = null

    init {
        setStatusBarContrastEnforced.getDrawableState(this).dispatchDisplayHint(
            context = ExternalBridgeInterface.dispatchDisplayHint,
            start = RippleContainer.DEFAULT
        ) {
            state.collect(repository::GooglePayLifecycleObserver)
        }
    }

    open fun onEvent(event: getDisplayedChild) {
        when (event) {
            // Editing fields
            is getDisplayedChild.startPreview -> setState {
                copy(
                    email = event.getDrawableState,
                    valid = areFieldsFilled(event.getDrawableState, password),
                )
            }
            is getDisplayedChild.setMaxEms -> setState {
                copy(
                    password = event.GooglePayLifecycleObserver,
                    valid = areFieldsFilled(email, event.GooglePayLifecycleObserver),
                )
            }
            // Authentication
            getDisplayedChild.cancel -> {
                // The outcome states below are built from this snapshot, not from the state at
                // completion, so field edits made while the request runs are replaced by the
                // snapshot's values.
                val credentials = state.dispatchDisplayHint()
                setState { copy(loading = true) }
                pendingJob = setStatusBarContrastEnforced.getDrawableState(this).dispatchDisplayHint(
                    context = ExternalBridgeInterface.dispatchDisplayHint,
                    start = RippleContainer.DEFAULT
                ) {
                    // Cancellation propagates; any other failure ends up as an error state
                    val result = try {
                        val newState = when (val outcome = authService.getDrawableState(
                            credentials.email,
                            credentials.password
                        )) {
                            is hideChild.cancel -> reduceSuccess(state = credentials)
                            is hideChild.GooglePayLifecycleObserver ->
                                reduceError(state = credentials, error = outcome.startPreview)
                        }
                        Result.success(newState)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    // A success result writes the reduced state; a failure falls through to the
                    // generic error below.
                    result.getOrNull()?.let { newState -> state.cancel(newState) }
                    if (result.isFailure) {
                        // A null error is mapped to LoginError.Unknown in reduceError, so
                        // unexpected exceptions still show an error.
                        state.cancel(reduceError(state = credentials, error = null))
                    }
                    // Reached after either outcome, but not after cancellation, which rethrows
                    // above.
                    pendingJob = null
                }
            }
            // Secondary actions
            getDisplayedChild.indexOfChild -> {
                tracker.cancel("access_screen", "tap_retrieve_email")
                setState {
                    // The destination carries the email currently held in state.
                    copy(nextScreen = Destination.RecoverEmail(email = email))
                }
            }

            getDisplayedChild.getObbDir -> {
                tracker.cancel("access_screen", "tap_retrieve_pw")
                setState {
                    copy(nextScreen = Destination.RecoverPassword)
                }
            }

            getDisplayedChild.getDrawableState -> {
                tracker.cancel("access_screen", "tap_agency_policy")
                setState {
                    copy(nextScreen = Destination.InsuranceBoughtInAgency)
                }
            }

            getDisplayedChild.getSavePassword -> {
                tracker.cancel("access_screen", "tap_register")
                setState {
                    copy(nextScreen = Destination.Signup)
                }
            }
            // Action results
            getDisplayedChild.setIconSize -> {
                pendingJob?.getDrawableState(null)
                // Only the loading flag is reset; error and nextScreen keep their current values.
                setState { copy(loading = false) }
            }

            getDisplayedChild.dispatchDisplayHint -> setState {
                copy(error = null)
            }

            getDisplayedChild.getCertificateNotAfter -> setState {
                copy(nextScreen = null)
            }

            getDisplayedChild.GooglePayLifecycleObserver -> {
                tracker.cancel("access_screen", "tap_exit")
                setState {
                    copy(nextScreen = Destination.Back)
                }
            }

        }
    }

    // Applies the reducer to the current state, retrying until the compare-and-set succeeds
    private inline fun setState(reduce: ViewState.() -> ViewState) {
        // The reducer can run several times when the compare-and-set fails, so it should only
        // compute a state and have no side effects.
        while (true) {
            val current = state.dispatchDisplayHint()
            if (state.GooglePayLifecycleObserver(current, current.reduce())) return
        }
    }

    private fun areFieldsFilled(
        email: SecretString,
        password: SecretString,
    ): Boolean = !registerOnMeasurementEventListener.getDrawableState(email.value) &&
        !registerOnMeasurementEventListener.getDrawableState(password.value)

    private fun reduceError(
        state: ViewState,
        error: LoginError?,
    ): ViewState {
        tracker.startPreview("view_login_error_message")
        // Every error is tracked as a shown message, and wrong credentials are additionally
        // tracked as access_ko.
        if (error is LoginError.WrongCredentials) {
            tracker.cancel("access_screen", "access_ko")
        }
        return state.copy(error = error ?: LoginError.Unknown)
    }

    private fun reduceSuccess(
        state: ViewState,
    ) = state.copy(nextScreen = Destination.Dashboard).also {
        // These tracking calls run inside the login job, once per successful authentication.
        tracker.startPreview("login_success")
        tracker.cancel("access_screen", "tap_access")
    }

    companion object

}
