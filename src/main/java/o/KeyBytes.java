/*
 * Holds a byte array processed by isCoupledSinkSupportedAtSink.extraCallback, and passes a name
 * string to the superclass together with false.
 */
package o;

public class KeyBytes extends getNumberOfEnabledTdlsSessions {
    public final byte[] ICustomTabsCallback;

    public KeyBytes(byte[] bArr, String str) {
        super(false, str);
        this.ICustomTabsCallback = isCoupledSinkSupportedAtSink.extraCallback(bArr);
    }
}
