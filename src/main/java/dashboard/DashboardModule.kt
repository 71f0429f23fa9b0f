package dashboard

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import app.SaveByIdQuery
import common.SendNotificationsPermissionRequest
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent
import o.MotorCallToActionProvider
import it.prima.networking.apollo.GraphQLClient
import o.SaveGraphQLMapper
import o.SaveGuaranteePricesCoverageAndAdjustment

/**
 * The home tab's pieces that the view model and the fragment inject: the call-to-action cards of
 * both products (o.SaveGuaranteePricesCoverageAndAdjustment joins the motor and home cards) and the
 * full motor save behind a summary.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object DashboardModule {
    @Provides
    fun provideCallToActionsProvider(provider: SaveGuaranteePricesCoverageAndAdjustment): CallToActionsProvider = provider

    @Provides
    fun provideMotorCallToActionProvider(provider: app.DashboardCallToActionProvider): MotorCallToActionProvider = provider

    /** The onboarding card's target: the app's onboarding router (o.MotorInsuranceOnBoardingNavigator). */
    @Provides
    fun provideMotorInsuranceOnBoardingRouter(navigator: o.MotorInsuranceOnBoardingNavigator): common.MotorInsuranceOnBoardingRouter =
        object : common.MotorInsuranceOnBoardingRouter {
            override fun onBoardingIntent(input: it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput) =
                navigator.createIntent(input)
        }

    /** The home empty-state card's target: the app's family quote landing router. */
    @Provides
    fun provideFamilyQuoteLandingRouter(router: o.FamilyQuoteLandingRouterImpl): common.FamilyQuoteLandingRouter = router

    /** Fetches the full save behind a summary with the by-id query; a save that can't be read throws. */
    @Provides
    fun provideSaveLoader(client: GraphQLClient, @dagger.hilt.android.qualifiers.ApplicationContext context: android.content.Context): SaveLoader = object : SaveLoader {
        override suspend fun loadSave(summary: it.prima.feature.quotation.motor.save.model.SaveSummary) =
            client.query(SaveByIdQuery(summary.id)).data?.me?.save?.let { SaveGraphQLMapper.toSave(it.saveGraphQL, context.resources) }
                ?: throw IllegalStateException("Save ${summary.id} could not be loaded")
    }
}

@Module
@InstallIn(ActivityComponent::class)
internal object DashboardActivityModule {
    /** Asks the system for the notifications permission where it must be granted (API 33+). */
    @Provides
    fun provideSendNotificationsPermissionRequest(activity: Activity): SendNotificationsPermissionRequest =
        object : SendNotificationsPermissionRequest {
            override suspend fun invoke() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
                }
            }
        }
}
