package common

import androidx.fragment.app.Fragment

/** Opens the login screen. */
interface LoginRouter {
    /** [exit] clears the task behind the login screen; [fromLogout] says the user just logged out. */
    fun openLogin(fragment: Fragment, exit: Boolean, fromLogout: Boolean)
}
