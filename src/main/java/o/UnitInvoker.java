/*
 * Calls the stored invocation's function with its stored argument, drops that result and always
 * returns UnitValue.INSTANCE.
 */
package o;

public final class UnitInvoker implements NoArgFunction {
    private SyncSupport.Invocation invocation;

    public UnitInvoker(SyncSupport.Invocation invocation) {
        super();
        this.invocation = invocation;
    }

    @Override
    public final Object invoke() {
        SyncSupport.Invocation invocation = this.invocation;
        invocation.function.invoke(invocation.argument);
        return UnitValue.INSTANCE;
    }
}
