/*
 * Holds an identifier and an optional second element, given either directly or as a sequence of
 * one or two elements. onPostMessage packs them back into a sequence value, with the identifier
 * first and the second element only when it is present.
 */
package o;

public class OidWithParameters extends hasEnterpriseId {
    public getNetworkSpecifier oid;
    public isLocallyAssigned locallyAssigned;

    public OidWithParameters(getSubtypeName sequence) {
        // Sizes 0 and above 2 are rejected; size 1 leaves locallyAssigned null.
        if (sequence.onMinimized() <= 0 || sequence.onMinimized() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.onMinimized());
        }
        this.oid = getNetworkSpecifier.extraCallback(sequence.extraCallback(0));
        this.locallyAssigned = sequence.onMinimized() == 2 ? sequence.extraCallback(1) : null;
    }

    public OidWithParameters(getNetworkSpecifier object, isLocallyAssigned object2) {
        this.oid = object;
        this.locallyAssigned = object2;
    }

    public OidWithParameters(getNetworkSpecifier object) {
        this.oid = object;
    }

    @Override
    public final isConnectedOrConnecting onPostMessage() {
        getLinkLocalIpv6FromEui48Mac vector = new getLinkLocalIpv6FromEui48Mac(2);
        vector.onActivityLayout(this.oid);
        // Skipping null keeps the output at one element when the input had one element.
        if (this.locallyAssigned != null) {
            vector.onActivityLayout(this.locallyAssigned);
        }
        return new getUidRxPackets(vector);
    }
}
