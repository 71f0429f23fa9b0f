/*
 * Result record holding a code, a subcode and peer, R2, detached and UPnP values, always built by
 * passing true and the given string to setConnectionRequestResult. The public constructor derives
 * the detached value from peer and r2Supported through onGroupInfoAvailable.ICustomTabsCallback.
 */
package o;

public class VendorElements extends setConnectionRequestResult {
    public int code;
    public int subcode;
    public onPeersAvailable peer;
    public isR2Supported r2Supported;
    public onDetached detached;
    public onUpnpServiceAvailable upnp;
    private isR2Supported[] r2Devices;

    private VendorElements(int i, int i2, onPeersAvailable peer, isR2Supported r2Supported, onDetached detached, onUpnpServiceAvailable upnp, String str) {
        super(true, str);
        this.code = i;
        this.subcode = i2;
        this.peer = peer;
        this.r2Supported = r2Supported;
        this.detached = detached;
        this.upnp = upnp;
        // r2Devices is taken from a setR2DeviceType built from the same peer and r2Supported.
        this.r2Devices = new setR2DeviceType(peer, r2Supported).extraCallbackWithResult;
    }

    public VendorElements(int i, int i2, onPeersAvailable peer, isR2Supported r2Supported, onUpnpServiceAvailable upnp, String str) {
        this(i, i2, peer, r2Supported, onGroupInfoAvailable.ICustomTabsCallback(peer, r2Supported), upnp, str);
    }
}
