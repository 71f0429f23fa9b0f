/*
 * Composable body that shows the counterpart warning banner directly, with no surrounding
 * container. The static initializer of ContactsComposableSingletons wraps it in a composable
 * lambda.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

final class ContactsComposableSingletons$StandaloneWarningLambda implements Function2 {
    public static final ContactsComposableSingletons$StandaloneWarningLambda INSTANCE = new ContactsComposableSingletons$StandaloneWarningLambda();

    ContactsComposableSingletons$StandaloneWarningLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two flag bits are 2 and the composer reports skipping; otherwise
        // showWarning runs with changed flags 0.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            CounterpartWarningKt.showWarning(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
