package com.solraren.android.core.features.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's stored settings, in its own preferences file under each key's name. The file is opened at
 * the first write, so a store may be made before its context is attached.
 */
class PreferencesStore(private val context: Context) {
    private val preferences: SharedPreferences by lazy {
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun getBoolean(key: PreferencesKey, default: Boolean): Boolean = preferences.getBoolean(key.name, default)

    fun putBoolean(key: PreferencesKey, value: Boolean) {
        preferences.edit().putBoolean(key.name, value).apply()
    }

    companion object {
        const val FILE_NAME = "solraren_preferences"
    }
}
