/*
 * Hilt singleton module that builds one private SharedPreferences file through Prefs, named for
 * the client token. It also exposes the injected RawPrefsSource under the PrefsHolder type.
 */
package it.prima.feature.payment.braintree.token

import android.content.Context
import android.content.SharedPreferences
import common.Prefs
import common.PrefsHolder
import common.RawPrefsSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BraintreeModule {
    @Provides
    @Singleton
    fun getTokenPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences =
        Prefs
            .Builder(context, "it.prima.braintree_client_token")
            .setContext(context)
            .setMode(Context.MODE_PRIVATE)
            .build()

    /**
     * This binding is unscoped and returns the given object unchanged, so each injection gets
     * whatever instance the RawPrefsSource binding supplies.
     */
    @Provides
    fun asPrefsHolder(rawPrefsSource: RawPrefsSource): PrefsHolder = rawPrefsSource
}
