package common

import javax.inject.Qualifier

/** Marks the SharedPreferences that hold the end user's info (EndUserModule). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EndUserPreferences
