package common

import android.content.Context
import android.content.Intent

/** Entry to the claims report flow. */
interface ClaimsFlowRouter {
    fun createIntent(context: Context): Intent
}
