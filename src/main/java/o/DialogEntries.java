/*
 * Shows each dialog-navigator back stack entry whose lifecycle is at least STARTED as its own
 * dialog. render collects the back stack as state and remembers a snapshot list of the started
 * entries. It passes that list, together with the full stack, to observeEntries, whose lifecycle
 * observers keep the list in step on ON_START and ON_STOP. Each listed entry goes to Dialogs.show,
 * where dismissing calls navigator.dismiss and the content completes the entry's transition on
 * disposal. Both functions register a restart action that calls them again with the same
 * arguments.
 */
package o;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DialogEntries {
    public static final void render(final EntryNavigator navigator, Composer composer, final int n) {
        Utility.checkNotNull(navigator, "");
        final Composer startRestartGroup = composer.startRestartGroup(294589392);
        int n2 = n;
        // When bits 0xE of n are zero, the navigator's change state is unknown, so changed()
        // supplies 4 (changed) or 2 (unchanged). Example: with n = 0 and an unchanged navigator,
        // n2 = 2, and 2 & 0xB = 2 lets a skipping composer skip. A changed navigator gives n2 = 4,
        // and 4 & 0xB = 0, so the body runs.
        if ((n & 0xE) == 0x0) {
            n2 = (n | (startRestartGroup.changed(navigator) ? 4 : 2));
        }
        if ((n2 & 0xB) == 0x2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            final StateHolder stateHolder = StateHolders.remember(startRestartGroup);
            final StateSource backStack = navigator.getBackStack();
            final ExecutionContext context = (ExecutionContext) EmptyExecutionContext.INSTANCE;
            // The current back stack value is the initial state, so the first composition already
            // sees the stack.
            final ObservedState backStackState = FlowStates.collectAsState((FlowSource) backStack, backStack.getValue(), context, startRestartGroup, 8, 0);
            final List<StackEntry> list = (List<StackEntry>) backStackState.getValue();
            Utility.checkNotNull((Object) list, "");
            startRestartGroup.startReplaceableGroup(467378629);
            startRestartGroup.startReplaceableGroup(-3686930);
            final boolean listChanged = startRestartGroup.changed(list);
            Object value = startRestartGroup.rememberedValue();
            // The filtered list is rebuilt only when the back stack list changes or nothing was
            // remembered yet. Otherwise the same SnapshotList instance survives recomposition, and
            // the lifecycle observers go on mutating that instance.
            if (listChanged || value == Composer.Companion.getEmpty()) {
                value = new SnapshotList<>();
                final Iterable iterable = (Iterable) list;
                final Collection list2 = new ArrayList();
                // Keep only the entries whose lifecycle has at least started
                for (final Object next : iterable) {
                    final Lifecycle.State state = ((StackEntry) next).getLifecycle().getCurrentState();
                    final Lifecycle.State started = Lifecycle.State.STARTED;
                    Utility.checkNotNull(started, "");
                    // Lifecycle states are ordered, so a state >= STARTED keeps STARTED and
                    // RESUMED entries and drops CREATED, INITIALIZED and DESTROYED ones.
                    if (state.compareTo(started) >= 0) {
                        list2.add(next);
                    }
                }
                ((SnapshotList) value).addAll((Collection) list2);
                startRestartGroup.updateRememberedValue(value);
            }
            startRestartGroup.endReplaceableGroup();
            final SnapshotList visibleEntries = (SnapshotList) value;
            startRestartGroup.endReplaceableGroup();
            // The observers watch the whole back stack, not only the visible list, so an entry
            // filtered out now is added once it reaches ON_START.
            observeEntries((List<StackEntry>) visibleEntries, (Collection<StackEntry>) backStackState.getValue(), startRestartGroup, 64);
            for (final StackEntry entry : (SnapshotList<StackEntry>) visibleEntries) {
                final EntryNavigator.DialogTarget destination = (EntryNavigator.DialogTarget) entry.destination;
                final class DismissAction extends LambdaBase implements Func0 {
                    DismissAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        navigator.dismiss(entry);
                        return UnitValue.INSTANCE;
                    }
                }
                final class DialogContent extends LambdaBase implements Func2 {
                    DialogContent() {
                        super(2);
                    }

                    @Override
                    public final Object invoke(final Object o, final Object o2) {
                        final Composer startRestartGroup2 = (Composer) o;
                        if ((((Number) o2).intValue() & 0xB) == 0x2 && startRestartGroup2.getSkipping()) {
                            startRestartGroup2.skipToGroupEnd();
                        } else {
                            // The effect is keyed on the entry, and its handle calls
                            // completeTransition when disposed.
                            Effects.disposableEffect(entry, (Func1) new DialogEntries$render$5(navigator, entry), startRestartGroup2);
                            // provideOwners receives the entry and the remembered stateHolder, and
                            // the destination's content is drawn through DialogEntries$render$3.
                            AutoStart.provideOwners(entry, stateHolder, (Func2) ComposableLambdas.create(startRestartGroup2, -497631156, new DialogEntries$render$3(destination, entry)), startRestartGroup2, 456);
                        }
                        return UnitValue.INSTANCE;
                    }
                }
                Dialogs.show((Func0) new DismissAction(), destination.getProperties(), (Func2) ComposableLambdas.create(startRestartGroup, 1129586364, new DialogContent()), startRestartGroup, 384, 0);
            }
        }
        final RestartScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            final class RestartAction extends LambdaBase implements Func2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {
                    final Composer composer2 = (Composer) o;
                    final Number number = (Number) o2;
                    // Passing n | 1 keeps the caller's flags and sets bit 0. With that bit set n2
                    // is odd, so n2 & 0xB can never equal 2, and the restarted call runs the body
                    // rather than skipping. Example: n = 0 becomes 1, then n2 = 3 or 5, giving 3
                    // or 1 after & 0xB.
                    DialogEntries.render(navigator, composer2, n | 1);
                    return UnitValue.INSTANCE;
                }
            }
            restartScope.updateScope((Func2) new RestartAction());
        }
    }

    /**
     * list must be mutable and is the shared visible list from render. collection is the full back
     * stack, and one disposable effect is registered for each entry in it.
     */
    public static final void observeEntries(final List<StackEntry> list, final Collection<StackEntry> collection, Composer startRestartGroup, final int n) {
        Utility.checkNotNull(list, "");
        Utility.checkNotNull((Object) collection, "");
        final Composer startRestartGroup2 = startRestartGroup.startRestartGroup(1537894851);
        for (final StackEntry entry : collection) {
            // Adds the entry to the list once it starts and removes it once it stops
            final class EntryEffect extends LambdaBase implements Func1 {
                EntryEffect() {
                    super(1);
                }

                @Override
                public final Object invoke(final Object o) {
                    Utility.checkNotNull((DisposeScope) o, "");
                    // The observer only mutates list. The contains check stops ON_START from
                    // adding the same entry twice, and remove on ON_STOP does nothing when the
                    // entry is absent.
                    final LifecycleEventWatcher observer = (owner, event) -> {
                        Utility.checkNotNull(list, "");
                        Utility.checkNotNull(entry, "");
                        Utility.checkNotNull(owner, "");
                        Utility.checkNotNull(event, "");
                        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) {
                            list.add(entry);
                        }
                        if (event == Lifecycle.Event.ON_STOP) {
                            list.remove(entry);
                        }
                    };
                    // The returned DialogEntries$observeEntries$1 hands this same observer to
                    // ICustomTabsCallback on dispose.
                    entry.getLifecycle().extraCallback((LifecycleWatcher) observer);
                    return (DisposeHandle) new DialogEntries$observeEntries$1(entry, observer);
                }
            }
            Effects.disposableEffect(entry.getLifecycle(), (Func1) new EntryEffect(), startRestartGroup2);
        }
        final RestartScope restartScope = startRestartGroup2.endRestartGroup();
        if (restartScope != null) {
            final class ObserveRestartAction extends LambdaBase implements Func2 {
                ObserveRestartAction() {
                    super(2);
                }

                @Override
                public final Object invoke(final Object o, final Object o2) {
                    final Composer composer2 = (Composer) o;
                    final Number number = (Number) o2;
                    // Like render's restart, this sets bit 0 of n and reuses the same list and
                    // collection objects.
                    DialogEntries.observeEntries(list, collection, composer2, n | 1);
                    return UnitValue.INSTANCE;
                }
            }
            restartScope.updateScope((Func2) new ObserveRestartAction());
        }
    }
}
