/*
 * Empty composable body: it calls skipToGroupEnd only when the changed value masked with 3 equals
 * 2 and Composer.getSkipping() is true, then returns Unit.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$Lambda2 implements Function2 {
    public static final ComposableSingletons$Lambda2 INSTANCE = new ComposableSingletons$Lambda2();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
