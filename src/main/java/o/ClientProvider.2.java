/*
 * Builds a GraphQL client from a config through the factory module's shared internal instance.
 */
package o;

import it.prima.network.apollo.GraphQLClientFactoryModule;

public final class ClientProvider implements Provider<GraphQLClient> {

  private Holder<GraphQLConfig> config;

  public static GraphQLClient createClient(GraphQLConfig config) {
    GraphQLClient client = GraphQLClientFactoryModule.InternalModule.INSTANCE.provideClient(config);
    // A null client fails here with NullPointerException, so callers of createClient never receive
    // null.
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  @Override
  public final GraphQLClient get() {
    throw null;
  }
}
