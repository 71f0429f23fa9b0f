/*
 * Wraps a content callback so it can be skipped: invoke skips to the end when the flag bits masked
 * with 3 equal 2 and the composer allows it. Otherwise it runs the wrapped content with zero
 * flags.
 */
package o;

final class NestedContentWrapper implements Callback2 {
    private Callback2<? super UiComposer, ? super Integer, UnitValue> extraContent;

    NestedContentWrapper(Callback2<? super UiComposer, ? super Integer, UnitValue> $content) {
        this.extraContent = $content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer it = (UiComposer) obj;
        if (((((Number) obj2).intValue() & 3) ^ 2) == 0 && it.canSkip()) {
            it.skipToEnd();
        } else {
            this.extraContent.invoke(it, 0);
        }
        return UnitValue.INSTANCE;
    }
}
