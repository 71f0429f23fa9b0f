package it.prima.feature.splash

import android.app.Activity
import dagger.Module
import dagger.Provides

/**
 * Each of the three bindings resolves to SplashActivity.
 */
@Module
object SplashModule {
    @Provides
    fun activityClassAlt(): Class<out Activity> = SplashActivity::class.java

    @Provides
    fun activityClassLegacy(): Class<out Activity> = SplashActivity::class.java

    @Provides
    fun activityClass(): Class<out Activity> = SplashActivity::class.java
}
