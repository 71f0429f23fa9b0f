/*
 * Composable body with no content: when the low two bits of the changed value equal 2 and the
 * Composer reports it may skip, it calls skipToGroupEnd, and it always returns Unit.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$Lambda0 implements Function2 {
    public static final ComposableSingletons$Lambda0 INSTANCE = new ComposableSingletons$Lambda0();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
