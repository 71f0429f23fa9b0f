/*
 * Provides the force-logout flag to the view-model scope as an unqualified Boolean read from
 * SavedStateHandle, and throws when the extra is absent.
 */
package it.prima.feature.login.root

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object RootLoginViewModelModule {

    @Provides
    fun isForceLogout(savedStateHandle: SavedStateHandle): Boolean {
        return RootLoginActivity.run { savedStateHandle.isForceLogout() }
    }
}
