/*
 * Wraps an Action so that invoking it runs the wrapped action, drops that action's result and
 * returns Unit.INSTANCE.
 */
package o;

public final class QuotePriceConfiguration implements Action
{
    private Action action;
    
    public QuotePriceConfiguration(final Action action) {
        super();
        this.action = action;
    }
    
    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
