/*
 * Composable body for one dialog entry, built inside DialogEntries.render. It draws the
 * destination's content for its entry.
 */
package o;

final class DialogEntries$render$3 extends LambdaBase implements Func2 {
    final EntryNavigator.DialogTarget val$destination;
    final StackEntry val$entry;
    DialogEntries$render$3(EntryNavigator.DialogTarget destination, StackEntry entry) {
        super(2);
        val$destination = destination;
        val$entry = entry;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer startRestartGroup2 = (Composer)o;
        // Change flags whose 0xB bits equal 2 mean no input changed, so a skipping composer jumps
        // past the group. For example, flags 2 skip, while flags 3 render.
        if ((((Number)o2).intValue() & 0xB) == 0x2 && startRestartGroup2.getSkipping()) {
            startRestartGroup2.skipToGroupEnd();
        } else {
            val$destination.getContent().invoke(val$entry, (Composer)startRestartGroup2, 8);
        }
        return UnitValue.INSTANCE;
    }
}
