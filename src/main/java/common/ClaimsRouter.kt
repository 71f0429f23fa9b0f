package common

import android.content.Context
import android.content.Intent

/** Leads back out of the claims screens: to the claims tab, or to the main screen's home. */
interface ClaimsRouter {
    fun createIntent(): Intent

    fun getHomeIntent(context: Context): Intent
}
