/*
 * Creates one Mask from FloatPair(1.0f, 1.0f) at class load and returns that same instance on
 * every identity call.
 */
package o;

public final class IdentityMask
{
    private static final Mask IDENTITY;
    
    static {
        IDENTITY = (Mask)new FloatPair(1.0f, 1.0f);
    }
    
    public static final Mask identity() {
        return IdentityMask.IDENTITY;
    }
}
