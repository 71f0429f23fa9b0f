/*
 * Keeps a byte array made from the constructor's bytes by
 * isCoupledSinkSupportedAtSink.extraCallback, after passing networks to the parent.
 */
package o;

public class getCurrentSecurityType extends getCallerConfiguredNetworks {
    public byte[] data;

    public getCurrentSecurityType(getConfiguredNetworks networks, byte[] bytes) {
        super(networks);
        this.data = isCoupledSinkSupportedAtSink.extraCallback(bytes);
    }
}
