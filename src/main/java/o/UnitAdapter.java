/*
 * Runs a wrapped no-argument function, discards whatever it returns and yields Unit instead.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class UnitAdapter implements Function0 {
    private Function0 action;

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public UnitAdapter(Function0 action) {
        this.action = action;
    }
}
