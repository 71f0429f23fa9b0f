/*
 * Builds the intents that open SplashActivity from the application context, and binds this builder
 * as SplashRouter in the singleton component.
 */
package it.prima.feature.splash

import android.content.Context
import android.content.Intent
import common.SplashRouter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * Opens the splash screen with no intents to follow, so the splash picks the first screen.
 */
class SplashRouterImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : SplashRouter {
    override fun createSplashIntent(): Intent = SplashActivity.createIntent(context)

    /**
     * Spreads the given intents into SplashActivity.createIntent's vararg, passing them in the
     * order given.
     */
    override fun withRoutes(vararg routes: Intent): Intent = SplashActivity.createIntent(context, *routes)
}

@Module
@InstallIn(SingletonComponent::class)
interface SplashRouterModule {
    @Binds
    fun bindSplashRouter(router: SplashRouterImpl): SplashRouter
}
