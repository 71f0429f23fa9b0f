/*
 * Declares a source that builds an Intent from a given Android Context.
 */
package o

import android.content.Context
import android.content.Intent

interface IntentSource {
    public abstract fun createIntent(context: Context): Intent

}
