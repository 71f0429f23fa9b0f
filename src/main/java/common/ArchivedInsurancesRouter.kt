package common

import android.content.Context
import android.content.Intent

/** Entry to the list of past insurances. */
interface ArchivedInsurancesRouter {
    fun createIntent(context: Context): Intent
}
