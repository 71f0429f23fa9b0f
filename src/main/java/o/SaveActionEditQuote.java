/*
 * Adapter used for the claims dialog's primary button: invoking it with any argument runs the
 * wrapped no-argument function and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveActionEditQuote implements Function1 {
    private Function0 onClickPay;
    
    public SaveActionEditQuote(final Function0 onClickPay) {
        this.onClickPay = onClickPay;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final Function0 onClickPay = this.onClickPay;
        onClickPay.invoke();
        return Unit.INSTANCE;
    }
}
