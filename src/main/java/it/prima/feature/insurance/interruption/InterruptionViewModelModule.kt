package it.prima.feature.insurance.interruption

import androidx.lifecycle.SavedStateHandle
import app.InterruptionData
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import java.time.ZonedDateTime
import javax.inject.Provider

/**
 * Dependencies of the interruption view model.
 */
@Module
@InstallIn(ViewModelComponent::class)
internal object InterruptionViewModelModule {

    /**
     * Returns the interruption data, failing when it is missing.
     */
    @Provides
    fun provideInterruptionData(savedStateHandle: SavedStateHandle): InterruptionData {
        // Throws IllegalArgumentException if the key is absent, and ClassCastException if its
        // value has another type.
        return requireNotNull(savedStateHandle.get<Any>("interruption_data")) as InterruptionData
    }

    /** Today, read when the form checks a date. */
    @Provides
    fun provideToday(now: Provider<ZonedDateTime>): () -> ZonedDateTime = { now.get() }
}
