package app

import it.prima.feature.login.LoginError
import it.prima.feature.login.loginflow.ViewState
import it.prima.secret.SecretString
import kotlinx.coroutines.CancellationException

// Runs one login attempt, renders its outcome (any failure becomes an unknown error)
// and then forgets the pending job.
internal class LoginSubmission(private val view: LoginViewModel, private val state: ViewState) {

    suspend fun run() {
        val next = try {
            val email = SecretString(state.email.value.trim())
            val password = SecretString(state.password.value.trim())
            when (val result = view.login.login(email, password)) {
                is Result.Success -> view.onLoginSuccess(state)
                is Result.Failure -> view.onLoginError(state, result.error as LoginError)
            }
        } catch (cancelled: CancellationException) {
            // Cancellation must propagate to the caller.
            throw cancelled
        } catch (failure: Throwable) {
            // A failed cast of result.error also lands here. A null result is then rendered as
            // Unknown.
            null
        }
        view.render(next ?: view.onLoginError(state, null))
        view.errorResetJob = null
    }
}
