/*
 * Exposes the IO, Default and Main coroutine dispatchers under names, so classes inject a
 * dispatcher by name instead of referring to Dispatchers directly.
 */
package it.prima.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object CoroutinesModule {
	@Provides
	@Named("ioDispatcher")
	fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

	@Provides
	@Named("defaultDispatcher")
	fun defaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

	@Provides
	@Named("mainDispatcher")
	fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
