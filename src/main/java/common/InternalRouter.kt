package common

import android.app.Activity

/**
 * Opens the app's own login and sign-up screens. o.LoginInternalRouter
 * implements it.
 */
interface InternalRouter {
    fun showInActivity(screen: Screen, from: Activity)

    /**
     * A screen to open; with the root login in the back stack it opens in a new, cleared task.
     * None opens only the root login.
     */
    sealed class Screen(private val rootInBackStack: Boolean) {
        fun withRootInBackStack(): Boolean = rootInBackStack

        data object None : Screen(true)

        class Login(rootInBackStack: Boolean = false) : Screen(rootInBackStack)

        class SignUp(rootInBackStack: Boolean = false) : Screen(rootInBackStack)
    }
}
