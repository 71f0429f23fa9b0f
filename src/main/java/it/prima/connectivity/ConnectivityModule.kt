/*
 * Provides one ConnectivityMonitor for the singleton graph, chosen by the API level the app is
 * running on.
 */
package it.prima.connectivity

import android.os.Build
import app.ConnectivityMonitor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import o.NetworkConnectivityMonitor as LegacyConnectivityMonitor
import app.NetworkConnectivityMonitor as ModernConnectivityMonitor

@Module
@InstallIn(SingletonComponent::class)
object ConnectivityModule {
	/**
	 * Dagger builds both monitors as parameters, but only one is returned: API 24 (N) and above
	 * gets the modern monitor, older devices get the legacy one.
	 */
	@Provides
	internal fun provideConnectivityObserver(
		lowerApi: LegacyConnectivityMonitor,
		upperApi: ModernConnectivityMonitor,
	): ConnectivityMonitor =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			upperApi
		} else {
			lowerApi
		}
}
