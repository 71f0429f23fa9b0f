/*
 * Stateless transformation that returns its input unchanged and ignores the options.
 */
package o;

public class hasMachException<Z> implements getAddress<Z, Z>
{
    private static final hasMachException<?> INSTANCE;
    
    static {
        INSTANCE = new hasMachException<Object>();
    }
    
    /**
     * One shared instance serves every Z, since it keeps no state and only returns its argument.
     */
    public static <Z> getAddress<Z, Z> getInstance() {
        return (getAddress<Z, Z>)hasMachException.INSTANCE;
    }

    @Override
    public final getReason<Z> extraCallbackWithResult(final getReason<Z> getReason, final setName setName) {
        return getReason;
    }
}
