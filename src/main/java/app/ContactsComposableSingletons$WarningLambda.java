/*
 * Composable body showing the counterpart warning. ContactsComposableSingletons wraps it as
 * lambda1, which the container lambda draws inside ContentContainer.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

final class ContactsComposableSingletons$WarningLambda implements Function2 {
    public static final ContactsComposableSingletons$WarningLambda INSTANCE = new ContactsComposableSingletons$WarningLambda();

    ContactsComposableSingletons$WarningLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Uses the same skip test as the other lambdas: bits equal to 2 together with a skipping
        // composer keep the previous output.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            CounterpartWarningKt.showWarning(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
