/*
 * An onServiceRegistered subclass that passes its flag to the superclass and keeps a mutable
 * setWifiEnabled reference.
 */
package o;

public class ScanAlwaysState extends onServiceRegistered {
    public setWifiEnabled enabled;

    public ScanAlwaysState(boolean flag, setWifiEnabled enabled) {
        super(flag);
        this.enabled = enabled;
    }
}
