/*
 * Backend stand-in: the affiliated body shops, read from "bodyShops" in data.json; a shop without
 * its list of services is answered without it.
 */
package stubserver

import graphql.schema.DataFetcher
import graphql.schema.idl.RuntimeWiring

object BodyShopsResolvers {

    fun register(builder: RuntimeWiring.Builder, state: BackendState) {
        builder.type("Query") {
            it.dataFetcher("bodyShops", DataFetcher { state.shared["bodyShops"] })
        }
    }
}
