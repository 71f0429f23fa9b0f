/*
 * Hilt modules that supply GraphQLClient in the singleton component as the injected
 * DefaultGraphQLClient.
 */
package it.prima.networking.apollo

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object GraphQLClientFactoryModule {

    @JvmStatic
    fun emptyClient(): GraphQLClient? = null

    @Module
    @InstallIn(SingletonComponent::class)
    internal object InternalModule {
        @Singleton
        @Provides
        internal fun provide(client: DefaultGraphQLClient): GraphQLClient {
            GraphQLClientFactoryModule.emptyClient()
            return client
        }
    }
}
