/*
 * Supplies singleton-scoped Android bindings: the Application exposed as Context, its
 * PackageManager, and fixed named values for package name, version name and code, and the debug
 * and testing flags.
 */
package it.prima.di

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object AndroidModule {
	/**
	 * Context resolves to the Application, so anything that injects Context gets the app-wide
	 * context and not an activity.
	 */
	@Provides
	fun provideContext(application: Application): Context = application

	@Provides
	fun providePackageManager(context: Context): PackageManager = context.packageManager

	@Provides
	@Named("packageName")
	fun packageName(): String = "it.prima"

	@Provides
	@Named("versionName")
	fun versionName(): String = "1.127.0"

	@Provides
	@Named("versionCode")
	fun versionCode(): Int = 112700

	@Provides
	@Named("isDebug")
	fun isDebug(): Boolean = true

	@Provides
	@Named("isTesting")
	fun isTesting(): Boolean = false
}
