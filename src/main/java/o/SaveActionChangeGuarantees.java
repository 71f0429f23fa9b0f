/*
 * Binds one phone number to onPhoneClick; buildFooter creates one per link. Invoking it ignores
 * its argument, passes the stored number to onPhoneClick, and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveActionChangeGuarantees implements Function1 {
    private Function1 onPhoneClick;
    private String phone;
    
    public SaveActionChangeGuarantees(final Function1 onPhoneClick, final String phone) {
        this.onPhoneClick = onPhoneClick;
        this.phone = phone;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final Function1 onPhoneClick = this.onPhoneClick;
        final String phone = this.phone;
        onPhoneClick.invoke(phone);
        return Unit.INSTANCE;
    }
}
