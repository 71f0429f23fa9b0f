/*
 * Abstract base whose string form is its BigInteger value in lowercase hexadecimal, so 255 prints
 * as "ff"; subclasses supply that value and an int.
 */
package o;

import java.math.BigInteger;

public abstract class getHostAddresses implements onServiceInfoCallbackUnregistered {
    @Override
    public String toString() {
        String hex = onActivityLayout().toString(16);
        return hex;
    }

    public abstract int ICustomTabsCallback();

    public abstract BigInteger onActivityLayout();
}
