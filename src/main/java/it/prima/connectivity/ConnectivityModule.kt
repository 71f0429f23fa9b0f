package it.prima.connectivity

import android.os.Build
import common.ConnectivityObserver
import common.LegacyConnectivityObserver
import common.ModernConnectivityObserver
import common.ModuleProvides

object ConnectivityModule {
	@ModuleProvides
	fun provideConnectivityObserver(
		lowerApi: LegacyConnectivityObserver,
		upperApi: ModernConnectivityObserver,
	): ConnectivityObserver =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			upperApi
		} else {
			lowerApi
		}
}
