/*
 * Route subclass that passes its endpoint and options up with a null third argument and rejects
 * null for either one.
 */
package o;

final class MixerAttributesRoute extends Route {
  public MixerAttributesRoute(RouteEndpoint endpoint,
                              RouteOptions options) {
    super(endpoint, options, null);
    RuntimeChecks.checkNotNullArgument(endpoint, "");
    RuntimeChecks.checkNotNullArgument(options, "");
  }
}
