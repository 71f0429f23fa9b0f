/*
 * Deprecated NetworksBase subclass whose only addition is a per-instance
 * DefaultLinkPropertiesProvider.
 */
package o;

@Deprecated
class LegacyNetworks extends NetworksBase {
    private final LinkPropertiesProvider linkProperties = new DefaultLinkPropertiesProvider();

    LegacyNetworks() {
    }
}
