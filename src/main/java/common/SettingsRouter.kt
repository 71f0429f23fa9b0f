package common

import android.content.Context
import android.content.Intent

/** The main screen opened on its settings tab. */
interface SettingsRouter {
    fun createSettingsIntent(context: Context): Intent
}
