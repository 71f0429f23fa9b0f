/*
 * Binds a flag, a delegate mapper and two indices, so that invoke forwards all four, with the
 * context, to FlagInvocations.invoke.
 */
package core;

public final class FlagInvoker implements BiMapper {
    
    private boolean flag;
    private BiMapper delegate;
    private int firstIndex;
    private int secondIndex;

    @Override
    public final Object invoke(final Object context, final Object unused) {
        // The second argument is ignored, and the first must be an InvocationContext or the cast
        // throws ClassCastException.
        return FlagInvocations.invoke(this.flag, this.delegate, this.firstIndex, this.secondIndex, (InvocationContext)context);
    }

    public FlagInvoker(final boolean flag, final BiMapper delegate, final int firstIndex, final int secondIndex) {
        this.flag = flag;
        this.delegate = delegate;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }
}
