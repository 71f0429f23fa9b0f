package it.prima.di

import common.Logger
import common.ScreenTracker
import core.SolrarenScreenTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.LoggerImpl

/**
 * The app-wide logger and screen tracker that activities, fragments and view models inject.
 */
@Module
@InstallIn(SingletonComponent::class)
interface ServicesModule {
    @Binds
    fun bindLogger(logger: LoggerImpl): Logger

    @Binds
    fun bindScreenTracker(tracker: SolrarenScreenTracker): ScreenTracker
}
