package o

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/*
 * Sends the user back to the login screen, on the main thread, when they are no longer logged in.
 */
class LoginGuard @Inject constructor(
    private val loginNavigator: LoginNavigator,
    private val sessionState: SessionState,
) : LoginRequiredHandler {

    /**
     * Bound to the main looper, so posted work runs on the main thread whichever thread calls
     * onLoginRequired.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun onLoginRequired() {
        handler.post {
            ActionRunner
                .execute { clearStackAndStartLoginActivity() }
        }
    }

    private fun clearStackAndStartLoginActivity() {
        // The login state is checked when the posted task runs, not when onLoginRequired was
        // called, so a session restored in between causes no navigation.
        if (!sessionState.isLoggedIn())
            loginNavigator.launch()
    }
}
