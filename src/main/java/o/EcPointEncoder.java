/*
 * Builds an encoded structure from key parameters and a public key. The constructor picks one of
 * two specifier constants from the parameters' attribute, and onPostMessage gathers two parameter
 * values and the key into a vector, which it wraps as getUidRxPackets.
 */
package o;

public class EcPointEncoder extends hasEnterpriseId implements fragment {
    private setHostAddresses keyInfo;
    private byte[] publicKey;
    private getNetworkSpecifier selectedSpecifier = null;

    public EcPointEncoder(setHostAddresses params, byte[] bArr) {
        this.keyInfo = params;
        // publicKey holds whatever isCoupledSinkSupportedAtSink.extraCallback returns for bArr,
        // and onPostMessage adds it only when it is non-null.
        this.publicKey = isCoupledSinkSupportedAtSink.extraCallback(bArr);
        getNetworkSpecifier specifier;
        if (this.keyInfo.ICustomTabsCallback.onActivityResized() != 1) {
            setAttribute attribute = this.keyInfo.ICustomTabsCallback;
            // Any value other than 1 must be above 1, match onServiceInfoCallbackUnregistered's
            // onActivityLayout and be a setPort, or the constructor throws, so a built object
            // holds one of the two constants.
            if (attribute.onActivityResized() <= 1
                    || !attribute.onActivityLayout().equals(onServiceInfoCallbackUnregistered.onActivityLayout)
                    || !(attribute instanceof setPort)) {
                throw new IllegalArgumentException("This type of ECCurve is not implemented");
            }
            specifier = ICustomTabsCallback;
        } else {
            specifier = onActivityResized;
        }
        this.selectedSpecifier = specifier;
    }

    @Override
    public final isConnectedOrConnecting onPostMessage() {
        getLinkLocalIpv6FromEui48Mac vector = new getLinkLocalIpv6FromEui48Mac(3);
        isConnectedOrConnecting specifier = this.selectedSpecifier;
        // Either constant adds the same two entries in order, extraCallbackWithResult and then
        // onActivityResized, before the optional key.
        if (specifier == onActivityResized || specifier.onActivityLayout(onActivityResized)) {
            vector.onActivityLayout(new encodedQuery(this.keyInfo.extraCallbackWithResult).onPostMessage());
            vector.onActivityLayout(new encodedQuery(this.keyInfo.onActivityResized).onPostMessage());
        } else if (specifier == ICustomTabsCallback || specifier.onActivityLayout(ICustomTabsCallback)) {
            vector.onActivityLayout(new encodedQuery(this.keyInfo.extraCallbackWithResult).onPostMessage());
            vector.onActivityLayout(new encodedQuery(this.keyInfo.onActivityResized).onPostMessage());
        }
        byte[] bArr = this.publicKey;
        if (bArr != null) {
            vector.onActivityLayout(new getMobileRxBytes(bArr));
        }
        return new getUidRxPackets(vector);
    }
}
