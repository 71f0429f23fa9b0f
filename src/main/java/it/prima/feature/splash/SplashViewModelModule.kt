package it.prima.feature.splash

import android.content.Intent
import common.SavedState
import dagger.Module
import dagger.Provides

@Module
object SplashViewModelModule {

    /**
     * Reads the intents passed to SplashActivity.createIntent, or an empty list when there are
     * none.
     */
    @Provides
    fun provideNextIntents(savedState: SavedState): List<Intent> = SplashActivity.nextIntents(savedState)
}
