/*
 * Effect factory passed to Effects.disposableEffect in each dialog's content. It checks that the
 * dispose scope is non-null, then returns a handle that completes the entry's transition on
 * dispose.
 */
package o;

final class DialogEntries$render$5 extends LambdaBase implements Func1 {
    final EntryNavigator val$navigator;
    final StackEntry val$entry;
    DialogEntries$render$5(EntryNavigator navigator, StackEntry entry) {
        super(1);
        val$navigator = navigator;
        val$entry = entry;
    }

    @Override
    public final Object invoke(Object o) {
        Utility.checkNotNull((Object)((DisposeScope)o), "");

        final EntryNavigator navigator = val$navigator;
        final StackEntry entry = val$entry;

        return new DialogEntries$render$5$1(navigator, entry);
    }
}
