/*
 * Reads the font weight adjustment from the context's current resources configuration.
 */
package o

import android.content.Context

object FontWeightProvider {

    fun fontWeight(context: Context): Int {
        val configuration = context.resources.configuration

        return configuration.fontWeightAdjustment
    }

}
