/*
 * Switching config that stores the array returned by ByteUtils.copy for the given bytes. It passes
 * false to the BaseSwitchingConfig constructor.
 */
package o;

public class WifiSwitchingData extends BaseSwitchingConfig {
    public final byte[] data;

    public WifiSwitchingData(byte[] bArr) {
        super(false);
        this.data = ByteUtils.copy(bArr);
    }
}
