/*
 * A network state subclass that gets new default providers for blocked ratings and link addresses
 * with each instance.
 */
package o;

public final class NetworkActiveState extends NetworkStateBase {
    private final BlockedRatingsProvider blockedRatings = new DefaultBlockedRatingsProvider();
    private final LinkAddressesProvider linkAddresses = new DefaultLinkAddressesProvider();


}
