/*
 * Declares ways to open the login entry screen: directly, from a given activity, or as an Intent.
 */
package o

import android.app.Activity
import android.content.Intent

/** Opens the login entry screen. */
interface LoginNavigator {
    fun launch()

    fun launchFrom(loginHost: Activity, newTask: Boolean, latest: Boolean)

    fun createLoginIntent(newTask: Boolean, latest: Boolean): Intent
}
