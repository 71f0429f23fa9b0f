/*
 * Provides the shared FirebaseAnalytics and FirebaseRemoteConfig instances and adds
 * RemoteConfigInitializer to the set of AppInitializer bindings.
 */
package it.prima.di

import android.content.Context
import app.RemoteConfigInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import o.AppInitializer

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {
	@Provides
	fun analytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

	@Provides
	fun remoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

	/**
	 * IntoSet adds this initializer to a multibound Set of AppInitializer, so whatever injects
	 * that set receives it along with any other contributions.
	 */
	@Provides
	@IntoSet
	fun remoteConfigInitializer(initializer: RemoteConfigInitializer): AppInitializer = initializer
}
