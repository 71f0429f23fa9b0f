package it.prima.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object WebViewModule {
	@Provides
	@Named("webViewEnabled")
	fun isEnabled(): Boolean = false
}
