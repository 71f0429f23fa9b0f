/*
 * Returns the SharedPreferences file it.prima.end_user_info, opened with MODE_PRIVATE so only the
 * calling app can access it.
 */
package it.prima.feature.user

import android.content.Context
import android.content.SharedPreferences

import common.EndUserPreferences

object EndUserModule {

    @EndUserPreferences
    fun getEndUserPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("it.prima.end_user_info", Context.MODE_PRIVATE)
    }
}
