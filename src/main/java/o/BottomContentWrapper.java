/*
 * Adapts a content lambda to Compose's two-argument form: when the low two change bits equal 2 and
 * the composer is skipping, it skips to the group end; otherwise it calls the content with change
 * flags 0.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BottomContentWrapper implements Function2 {
    private Function2<Composer, Integer, Unit> content;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }

    BottomContentWrapper(Function2<? super Composer, ? super Integer, Unit> content) {
        this.content = (Function2<Composer, Integer, Unit>) content;
    }
}
