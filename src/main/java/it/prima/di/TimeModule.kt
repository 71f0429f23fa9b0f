package it.prima.di

import java.time.ZoneId
import java.time.ZonedDateTime

object TimeModule {
	/**
	 * Current date and time in the Europe/Rome time zone.
	 */
	fun now(): ZonedDateTime = ZonedDateTime.now(ZoneId.of("Europe/Rome"))
}
