/*
 * An immutable getChar subclass that carries a user count, a size and an enabled flag, which the
 * constructor takes in that order.
 */
package o;

public class SecureNfcState extends getChar {
    final boolean enabled;
    final int size;
    final int userCount;

    public SecureNfcState(int userCount, int size, boolean enabled) {
        this.userCount = userCount;
        this.size = size;
        this.enabled = enabled;
    }
}
