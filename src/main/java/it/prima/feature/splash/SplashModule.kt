/*
 * Hilt module that adds SplashActivity to the application-wide Set<Class<out Activity>>
 * multibinding; all three IntoSet providers contribute that same class object.
 */
package it.prima.feature.splash

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
object SplashModule {
    @Provides
    @IntoSet
    fun activityClassAlt(): Class<out Activity> = SplashActivity::class.java

    @Provides
    @IntoSet
    fun activityClassLegacy(): Class<out Activity> = SplashActivity::class.java

    @Provides
    @IntoSet
    fun activityClass(): Class<out Activity> = SplashActivity::class.java
}
