/*
 * Returns the held link value as the result of onPostMessage.
 */
package o;

public class PrimitiveHolder extends hasEnterpriseId {
    private getLinkUpstreamBandwidthKbps link;

    @Override
    public final isConnectedOrConnecting onPostMessage() {
        return this.link;
    }
}
