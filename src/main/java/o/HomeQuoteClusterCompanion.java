/*
 * Adapts a callback into a Function0 that runs it and returns Unit; the error composable remembers
 * one built around onClose.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeQuoteClusterCompanion implements Function0 {
    private Function0 onBack;

    public HomeQuoteClusterCompanion(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke() {
        this.onBack.invoke();
        return Unit.INSTANCE;
    }
}
