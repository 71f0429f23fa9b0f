/*
 * Provides ExternalLinkProvider as a SharedPrefsExternalLinkProvider over a private preferences
 * file opened from the application context.
 */
package it.prima.feature.externallinks

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import o.ExternalLinkProvider
import o.SharedPrefsExternalLinkProvider

@Module
@InstallIn(SingletonComponent::class)
internal object ExternalLinkProviderModule {

    /**
     * Renaming this would point the provider at a different, empty file, and links stored earlier
     * would no longer be read.
     */
    private const val EXTERNAL_LINKS_PREFS_NAME = "external_links"

    /** The stored website links live in their own preferences file. */
    @Provides
    fun externalLinkProvider(@ApplicationContext context: Context): ExternalLinkProvider =
        SharedPrefsExternalLinkProvider(context.getSharedPreferences(EXTERNAL_LINKS_PREFS_NAME, Context.MODE_PRIVATE))
}
