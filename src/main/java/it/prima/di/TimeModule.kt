package it.prima.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.ZoneId
import java.time.ZonedDateTime

@Module
@InstallIn(SingletonComponent::class)
object TimeModule {
	/**
	 * Current date and time in the Europe/Rome time zone.
	 */
	@Provides
	fun now(): ZonedDateTime = ZonedDateTime.now(ZoneId.of("Europe/Rome"))
}
