/*
 * Contract for producing an Android Intent from a given Context.
 */
package o

import android.content.Context
import android.content.Intent

interface DestinationBoughtInAgencyTy {
    fun createIntent(context: Context): Intent
}
