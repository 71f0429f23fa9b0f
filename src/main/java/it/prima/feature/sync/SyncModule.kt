/*
 * Opens a private SharedPreferences store whose name holds the insurance and saves counts and
 * offsets, so each combination gets its own store.
 */
package it.prima.feature.sync

import android.content.Context
import android.content.SharedPreferences

object SyncModule {

    fun getSyncCompletedPreferences(
        context: Context,
        savesOffset: Int,
        savesCount: Int,
        insuranceOffset: Int,
        insuranceCount: Int
    ): SharedPreferences {
        // Insurance values come first: insuranceCount 10, insuranceOffset 0, savesCount 5,
        // savesOffset 20 give it.prima.sync_completed.10.0.5.20.
        val prefName = "it.prima.sync_completed.$insuranceCount.$insuranceOffset.$savesCount.$savesOffset"
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
    }
}
