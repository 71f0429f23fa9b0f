/*
 * Adds a final WifiStandard reference, set once at construction, to a ServiceRegistered built from
 * the given flag.
 */
package o;

public class TdlsSupported extends ServiceRegistered {

    public final WifiStandard standard;

    public TdlsSupported(boolean flag, WifiStandard wifiStandard) {
        super(flag);
        this.standard = wifiStandard;
    }
}
