/*
 * Empty composable body: it emits nothing and at most skips its group.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class EmptyContentLambda implements Function2
{
    public static final EmptyContentLambda INSTANCE;
    
    static {
        INSTANCE = new EmptyContentLambda();
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Skips only when the low two bits of the second argument equal 2 and the composer reports
        // skipping.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
