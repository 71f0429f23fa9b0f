/*
 * Holds one byte array from Bytes.copy and always gives TdlsBase false.
 */
package o;

public class Band60Support extends TdlsBase {

    public final byte[] key;
    public Band60Support(WifiStandard supported, byte[] bs) {
        super(false, supported);
        this.key=Bytes.copy(bs);
    }
}
