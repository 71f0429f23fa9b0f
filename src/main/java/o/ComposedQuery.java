/*
 * onPostMessage puts the two held fields into a two-slot getLinkLocalIpv6FromEui48Mac,
 * networkSpecifier first and then connectionState, and wraps that in a getUidRxPackets.
 */
package o;

public class ComposedQuery
        extends hasEnterpriseId
        implements fragment {

    private getNetworkSpecifier networkSpecifier;
    private isConnectedOrConnecting connectionState;

    @Override
    public final isConnectedOrConnecting onPostMessage() {
        getLinkLocalIpv6FromEui48Mac parts = new getLinkLocalIpv6FromEui48Mac(2);
        parts.onActivityLayout(networkSpecifier);
        parts.onActivityLayout(connectionState);
        return new getUidRxPackets(parts);
    }
}
