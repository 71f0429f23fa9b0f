/*
 * Composable body that draws ContentContainer, passing false and the lambda returned by
 * getLambda_2$secret_app_release, which wraps the counterpart warning.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

final class ContactsComposableSingletons$ContainerLambda implements Function2 {
    public static final ContactsComposableSingletons$ContainerLambda INSTANCE = new ContactsComposableSingletons$ContainerLambda();

    ContactsComposableSingletons$ContainerLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // group is skipped. Flags 0 give 0 & 3 = 0, so the body always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            ContactsComposableSingletons contactsComposableSingletons = ContactsComposableSingletons.INSTANCE;
            ContentContainerKt.ContentContainer(false, ContactsComposableSingletons.getLambda_2$secret_app_release(), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
