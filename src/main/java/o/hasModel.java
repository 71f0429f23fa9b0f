/*
 * No-op transformation singleton: it returns the resource it is given whatever the context and
 * sizes, and writes nothing into a key digest.
 */
package o;

import android.content.Context;

import java.security.MessageDigest;

public final class hasModel<T> implements setCTypeValue<T>
{
    private static final setCTypeValue<?> INSTANCE;
    
    static {
        INSTANCE = new hasModel<Object>();
    }
    
    public static <T> hasModel<T> getInstance() {
        return (hasModel<T>)hasModel.INSTANCE;
    }
    
    private hasModel() {
    }
    
    @Override
    public final getReason<T> ICustomTabsCallback(final Context context, final getReason<T> getReason, final int n, final int n2) {
        return getReason;
    }
    
    /**
     * Empty on purpose: nothing is added to the digest, so this transformation leaves the digest
     * untouched.
     */
    @Override
    public final void extraCallback(final MessageDigest messageDigest) {
    }
}
