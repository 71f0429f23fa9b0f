package it.prima.di

import common.Logger
import common.ScreenTracker
import core.FirebaseAnalyticsTracker
import core.SolrarenScreenTracker
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import o.AppInitializer
import o.LoggerImpl
import o.Tracker

/**
 * The app-wide logger, screen tracker and analytics tracker that activities, fragments and view models inject, and
 * the set of initializers that the app runs at start (modules add theirs with @IntoSet).
 */
@Module
@InstallIn(SingletonComponent::class)
interface ServicesModule {
    @Binds
    fun bindLogger(logger: LoggerImpl): Logger

    @Binds
    fun bindScreenTracker(tracker: SolrarenScreenTracker): ScreenTracker

    @Binds
    fun bindTracker(tracker: FirebaseAnalyticsTracker): Tracker

    @Multibinds
    fun initializers(): Set<AppInitializer>
}
