/*
 * Binds the form's interfaces to their implementations for each view model. The step channel is
 * bound under six interfaces, so the form and its steps talk through one shared object.
 */
package it.prima.feature.claims.form

import app.CymeLioStateSource
import app.SavedCymeLioStore
import cymelio.EventLogger
import cymelio.ProductTypeCallback
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/** The claims form's parts: its state store, routes and the channel to its steps. */
@Module
@InstallIn(ViewModelComponent::class)
internal interface CymeLioFormModule {
    @Binds
    fun bindRepository(store: SavedCymeLioStore): CymeLioRepository

    /**
     * The navigator also takes InjectedCymeLioStateSource directly, to read startsAtBasicInfo.
     */
    @Binds
    fun bindStateSource(source: InjectedCymeLioStateSource): CymeLioStateSource

    @Binds
    fun bindNavigator(routes: CymeLioStepRoutes): CymeLioNavigator

    /**
     * This binding and the five below all resolve to the activity-retained CymeLioStepChannel. A
     * submit made through CymeLioStepSink or ProductTypeCallback therefore reaches the same flows
     * the form collects through CymeLioStepRouter.
     */
    @Binds
    fun bindStepRouter(channel: CymeLioStepChannel): CymeLioStepRouter

    @Binds
    fun bindStepSource(channel: CymeLioStepChannel): CymeLioStepSource

    @Binds
    fun bindProductTypeCallback(channel: CymeLioStepChannel): ProductTypeCallback

    @Binds
    fun bindEventLogger(channel: CymeLioStepChannel): EventLogger

    @Binds
    fun bindStepSink(channel: CymeLioStepChannel): CymeLioStepSink

    @Binds
    fun bindAnalyticsTracker(channel: CymeLioStepChannel): AnalyticsTracker

    @Binds
    fun bindErrorNotifier(channel: CymeLioStepChannel): ErrorNotifier
}
