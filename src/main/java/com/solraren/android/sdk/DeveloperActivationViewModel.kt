package com.solraren.android.sdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solraren.android.core.features.preferences.PreferencesStore

/**
 * The developer activation screen's state: the SDK's stored settings, and the check of the developer
 * password. The SDK's developer password isn't in this build, so every password is refused.
 */
class DeveloperActivationViewModel(val preferencesStore: PreferencesStore) : ViewModel() {
    fun isValidPassword(password: String): Boolean = false

    class Factory(private val preferencesStore: PreferencesStore) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DeveloperActivationViewModel(preferencesStore) as T
    }
}
