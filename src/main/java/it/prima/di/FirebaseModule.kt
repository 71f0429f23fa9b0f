package it.prima.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import common.RemoteConfigClient

object FirebaseModule {
	fun analytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

	fun remoteConfig(): RemoteConfigClient = RemoteConfigClient.instance()
}
