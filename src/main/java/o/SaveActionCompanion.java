/*
 * Adapts a no-argument callback to a one-argument one: the argument is ignored, the wrapped
 * function runs, and Unit is returned. buildRoadAssistance uses it for the primary button.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveActionCompanion implements Function1 {
    private Function0 onClickShowContacts;
    
    public SaveActionCompanion(final Function0 onClickShowContacts) {
        this.onClickShowContacts = onClickShowContacts;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final Function0 onClickShowContacts = this.onClickShowContacts;
        onClickShowContacts.invoke();
        return Unit.INSTANCE;
    }
}
