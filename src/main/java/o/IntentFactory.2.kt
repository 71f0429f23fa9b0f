/*
 * Declares one contract for building an Intent from a Context.
 */
package o

import android.content.Context
import android.content.Intent

interface IntentFactory {
    fun createIntent(context: Context): Intent
}
