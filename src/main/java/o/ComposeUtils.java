/*
 * Renders content inside a restartable composer group. It works out a change mask for the content
 * and either skips the group or invokes the content with part of that mask. It then registers a
 * callback on the returned scope that calls renderContent again with the same content and a
 * bit-adjusted copy of the original changed flags. Each restart pass goes through this same
 * method, so the group start and end calls stay paired.
 */
package o;

public final class ComposeUtils {
    public static final void renderContent(Function2<? super Composer, ? super Integer, UnitValue> content,
            Composer composer, int changed) {
        int realChanged;
        Composer restartComposer = composer.startRestartGroup(-1322912246);
        // When bits 1 and 2 of changed are both clear, the composer decides: 4 if content changed,
        // otherwise 2. For example, changed 0 with unchanged content gives 2.
        if((changed & 6) == 0) {
            realChanged = (restartComposer.changed(content) ? 4 : 2) | changed;
        }
        else {
            realChanged = changed;
        }

        // Skipping needs the low two bits to equal exactly 2 and the composer to be in skipping
        // mode. The earlier example value of 2 qualifies.
        if((realChanged & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        }
        else {
            // Only bits 1 to 3 of the mask reach the content.
            content.invoke(restartComposer, realChanged & 14);
        }

        ScopeUpdate scope = restartComposer.endRestartGroup();
        // A null scope means no restart callback gets registered.
        if(scope == null) {
            return;
        }

        // Runs this group again with the same content when the scope is restarted.
        final class ComposeLambda extends LambdaBase implements Function2 {
            ComposeLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer nextComposer = (Composer) composerArg;
                Number number = (Number) changedArg;
                Function2<? super Composer, ? super Integer, UnitValue> target = content;
                // Bit 0 is forced on for the restart call. For example, changed 0 gives updated 1,
                // both masked parts are 0, and the value passed on is 1.
                int updated = changed | 1;
                int lowBits = 0x12492492 & updated;
                int highBits = 0x24924924 & updated;
                ComposeUtils.renderContent(target, nextComposer,
                        updated & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                return UnitValue.INSTANCE;
            }
        }

        scope.updateScope((Function2) new ComposeLambda());
    }
}
