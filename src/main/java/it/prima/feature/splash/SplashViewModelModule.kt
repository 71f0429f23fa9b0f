/*
 * Hilt ViewModel-scoped module that provides List<Intent> by reading the next_intents entry of the
 * SavedStateHandle through SplashActivity.nextIntents.
 */
package it.prima.feature.splash

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
object SplashViewModelModule {

    @Provides
    fun provideNextIntents(savedState: SavedStateHandle): List<Intent> = SplashActivity.nextIntents(savedState)
}
