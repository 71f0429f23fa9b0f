package it.prima.di

import android.content.Intent
import common.ArchivedInsurancesRouter
import common.BodyShopsRouter
import common.ClaimsFlowRouter
import common.DesignSystemPreviewRouter
import common.RoadAssistanceVehiclesRouter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.prima.feature.insurance.navigation.MgmDetailRouter

/**
 * The settings tab's routers to screens that are not in the build (README), beside
 * UnbuiltScreenRoutersModule's: each intent names its target activity's component by class name,
 * with the extras that the target's own createIntent puts. When a target builds, its own
 * router takes the place of the binding here.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object SettingsScreenRoutersModule {
    /** The claims flow's router: the flow starts with the choice of vehicle. */
    @Provides
    fun provideClaimsFlowRouter(router: o.VehiclesSelectionIntentFactory): ClaimsFlowRouter = router

    /** The road assistance vehicle list's router. */
    @Provides
    fun provideRoadAssistanceVehiclesRouter(router: o.RoadAssistanceIntentProvider): RoadAssistanceVehiclesRouter = router

    /** The archived insurances' router. */
    @Provides
    fun provideArchivedInsurancesRouter(router: o.ArchivedInsurancesRouterImpl): ArchivedInsurancesRouter = router

    /** The affiliated body shops' router: no intent while none are stored. */
    @Provides
    fun provideBodyShopsRouter(router: o.BodyShopsIntentProvider): BodyShopsRouter = router

    /** The invite-friends detail's router. */
    @Provides
    fun provideMgmDetailRouter(router: app.MgmDetailIntentFactory): MgmDetailRouter = router

    /** The design system preview is in internal builds only: this build has none, and its row stays hidden. */
    @Provides
    fun provideDesignSystemPreviewRouter(): DesignSystemPreviewRouter = object : DesignSystemPreviewRouter {
        override fun createIntent(): Intent = throw UnsupportedOperationException("No design system preview in this build")
    }

}
