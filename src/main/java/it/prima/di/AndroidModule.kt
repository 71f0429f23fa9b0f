package it.prima.di

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

object AndroidModule {
	fun provideContext(application: Application): Context = application

	fun providePackageManager(context: Context): PackageManager = context.packageManager

	fun packageName(): String = "it.prima"

	fun versionName(): String = "1.127.0"

	fun versionCode(): Int = 112700

	fun isDebug(): Boolean = true

	fun isTesting(): Boolean = false
}
