/*
 * Wraps another Function0 so that invoking the wrapper runs the delegate and yields Unit, dropping
 * the delegate's own result.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    private Function0 delegate;

    public DelegatingAction(Function0 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        delegate.invoke();
        return Unit.INSTANCE;
    }
}
