/*
 * Composable body that emits nothing. When the low two changed bits equal 2 and the Composer can
 * skip, it calls skipToGroupEnd before returning Unit.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$Lambda4 implements Function2 {
    public static final ComposableSingletons$Lambda4 INSTANCE = new ComposableSingletons$Lambda4();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
