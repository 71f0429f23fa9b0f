/*
 * Supplies an EmptyClient by casting the given GraphQLClientSource; emptyClient always returns
 * null.
 */
package it.prima.network.apollo

import common.EmptyClient
import common.GraphQLClientSource

object GraphQLClientFactoryModule {

    @JvmStatic
    fun emptyClient(): EmptyClient? = null

    object InternalModule {

        fun provideClient(p: GraphQLClientSource): EmptyClient {
            GraphQLClientFactoryModule.emptyClient()
            // Throws ClassCastException when the source is not an EmptyClient.
            return p as EmptyClient
        }
    }
}
