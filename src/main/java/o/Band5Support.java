/*
 * Holds five byte arrays, each passed through Bytes.copy at construction, and always gives
 * TdlsBase true as its first argument along with the supported standard.
 */
package o;

public class Band5Support extends TdlsBase {

    public final byte[] key1, key2, key3, key4, key5;

    public Band5Support(WifiStandard supported, byte[] key1, byte[] key2, byte[] key3, byte[] key4, byte[] key5) {
        super(true, supported);
        this.key1 = Bytes.copy(key1);
        this.key2 = Bytes.copy(key2);
        this.key3 = Bytes.copy(key3);
        this.key4 = Bytes.copy(key4);
        this.key5 = Bytes.copy(key5);
    }
}
