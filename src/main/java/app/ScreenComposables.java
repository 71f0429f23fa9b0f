/*
 * Compose functions for a month picker result handler and a guarantees list screen, written in the
 * composer's explicit restart-group form. Each function turns its changed flags into a dirty mask,
 * with one bit per argument slot for unchanged and one for changed. It skips its body when every
 * argument is known unchanged and registers a restart object built from the same arguments.
 * MonthPicker remembers a coroutine block that sends a picker result to its callbacks and hands
 * that block to an effect launcher. GuaranteesListScreen wraps GuaranteesList in a scaffold with a
 * top bar, and GuaranteesList maps each guarantee to a row whose drawable is looked up from its
 * id.
 */
package app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ScreenComposables {
    public static final void MonthPicker(final PickerResult monthPickerResult, final NullaryFunction<UnitValue> onDone, final UnaryFunction<? super Intent, UnitValue> onResult, final NullaryFunction<UnitValue> onCancel, ComposeContext composer, final int changed) {
        int dirty;
        final ComposeContext group = composer.startRestartGroup(-1414799085);
        // Each argument has a 3-bit slot; in the first slot, value 2 means unchanged and 4 means
        // changed, and the lowest bit must be clear for a skip. When the caller leaves the slot at
        // zero, the composer compares the value itself.
        if ((changed & 6) == 0) {
            if (group.changed(monthPickerResult)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        // Each later slot sits three bits higher, so for unchanged/changed onDone uses 16/32,
        // onResult 128/256 and onCancel 1024/2048.
        if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onDone) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedInstance(onResult) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= group.changedInstance(onCancel) ? 2048 : 1024;
        }
        // 1171 selects the four unchanged bits plus the lowest bit. For example, changed 0 with
        // all four arguments equal gives dirty 2|16|128|1024 = 1170, so the body is skipped while
        // the composer is skipping.
        if ((dirty & 1171) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else if (monthPickerResult == null) {
            RestartScope scope = group.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new MonthPickerNullRestart(monthPickerResult, onDone, onResult, onCancel, changed));
            }
            return;
        } else {
            group.startReplaceGroup(789303);
            Object remembered = group.rememberedValue();
            // A new effect block is created when an input changed or nothing is remembered yet.
            if (((dirty & 14) == 4) | ((dirty & 7168) == 2048) | ((dirty & 896) == 256) | ((dirty & 112) == 32) || remembered == ComposeContext.Companion.getEmpty()) {
                // Coroutine block of arity 2 (scope and continuation) that never suspends: it runs
                // the matching callback and then onDone in one step.
                final class MonthPickerContinuation extends SuspendBlock implements BinaryFunction<EffectScope, SuspendContinuation<? super UnitValue>, Object> {
                    private final PickerResult selection;
                    private final NullaryFunction<UnitValue> onCancel;
                    private final UnaryFunction<Intent, UnitValue> onResult;
                    private final NullaryFunction<UnitValue> onDone;
                    int label;

                    @SuppressWarnings("unchecked")
                    MonthPickerContinuation(PickerResult monthPickerResult2, NullaryFunction<UnitValue> onCancel2, UnaryFunction<? super Intent, UnitValue> onResult2, NullaryFunction<UnitValue> onDone2, SuspendContinuation<? super MonthPickerContinuation> continuation) {
                        super(2, (SuspendContinuation) continuation);
                        this.selection = monthPickerResult2;
                        this.onCancel = onCancel2;
                        this.onResult = (UnaryFunction<Intent, UnitValue>) onResult2;
                        this.onDone = onDone2;
                    }

                    @Override
                    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
                        // Copies the captured callbacks into a fresh block bound to the given
                        // continuation, so each launch runs its own instance.
                        return (SuspendContinuation) new MonthPickerContinuation(this.selection, this.onCancel, this.onResult, this.onDone, (SuspendContinuation) continuation);
                    }

                    @Override
                    public final Object invoke(EffectScope effectScope, SuspendContinuation<? super UnitValue> continuation) {
                        // The effect scope is not used by the body; a fresh instance is created
                        // and run with a unit input.
                        return ((MonthPickerContinuation) (Object) create(effectScope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                    }

                    @Override
                    public final Object invokeSuspend(Object obj) {
                        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                        // A failure result from resumption is rethrown as its original exception
                        // before any callback runs.
                        if (obj instanceof ResultBox.Failure) {
                            throw rethrow(((ResultBox.Failure) obj).exception);
                        }
                        PickerResult current = this.selection;
                        // Cancelled calls onCancel, Success passes its intent to onResult, and any
                        // other subtype throws.
                        if (Checks.areEqual(current, PickerResult.Cancelled.INSTANCE)) {
                            this.onCancel.invoke();
                        } else {
                            if (!(current instanceof PickerResult.Success)) {
                                throw new NoBranchMatchedException();
                            }
                            this.onResult.invoke(((PickerResult.Success) this.selection).intent);
                        }
                        // onDone runs after either callback, but not when a branch throws.
                        this.onDone.invoke();
                        return UnitValue.INSTANCE;
                    }

                    // Rethrows any throwable without declaring it.
                    @SuppressWarnings("unchecked")
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        // The cast to T is erased, so the original throwable propagates unchanged;
                        // the RuntimeException return type only lets callers write throw
                        // rethrow(...).
                        throw (T) thrown;
                    }
                }
                // Stored with a null continuation; invoke always builds a new instance, so this
                // remembered one only carries the captured arguments.
                remembered = new MonthPickerContinuation(monthPickerResult, onCancel, onResult, onDone, null);
                group.updateRememberedValue(remembered);
            }
            BinaryFunction effect = (BinaryFunction) remembered;
            group.endReplaceGroup();
            // The result and the remembered block go to the effect launcher after the replace
            // group is closed.
            EffectLaunchers.launchedEffect(monthPickerResult, effect, group);
        }
        // Registered so a later recomposition can rerun MonthPicker with the same arguments and
        // changed flags.
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MonthPickerRestart(monthPickerResult, onDone, onResult, onCancel, changed));
        }
    }

    public static final void GuaranteesListScreen(final ItemList<Guarantee> guarantees, final UnaryFunction<? super String, UnitValue> onClick, final NullaryFunction<UnitValue> onBack, ComposeContext composer, final int changed) {
        int dirty;
        final ComposeContext group = composer.startRestartGroup(-1325989372);
        if ((changed & 6) == 0) {
            if (group.changed(guarantees)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changedInstance(onBack) ? 256 : 128;
        }
        // Three slots: 147 masks their unchanged bits and the lowest bit, and 146 (2|16|128) means
        // guarantees, onClick and onBack are all unchanged.
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            ScaffoldLayouts.Scaffold(null, (BinaryFunction) ComposableLambdas.wrap(-1716746048, new BinaryFunction<ComposeContext, Integer, UnitValue>() {
                @Override
                public final UnitValue invoke(ComposeContext inner, Integer num) {
                    // Low flag bits equal to 2 with a skipping composer mean there is nothing to
                    // redraw. Otherwise the top bar is emitted with the title string resource, the
                    // back icon, the theme background and onBack.
                    if ((num.intValue() & 3) != 2 || !inner.getSkipping()) {
                        TopBarStyles.Variant.Standard style = TopBarStyles.Variant.Standard.INSTANCE;
                        IconSpec icon = NavigationIcons.back();
                        String string = ComposeResources.resources(inner).getString(it.prima.R.string.insurance_guarantees_list_screen_title);
                        AppTheme theme = AppTheme.INSTANCE;
                        int stable = AppTheme.stable;
                        TopBars.TopBar(icon, null, null, AppTheme.colors(inner).getBackground(), string, onBack, inner, 48, 4);
                    } else {
                        inner.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            }, group), null, null, null, 0, 0L, 0L, null, (TernaryFunction) ComposableLambdas.wrap(-363167851, new TernaryFunction<ContentPadding, ComposeContext, Integer, UnitValue>() {
                @Override
                public final UnitValue invoke(ContentPadding contentPadding, ComposeContext inner, Integer num) {
                    int flags;
                    int intValue = num.intValue();
                    Checks.checkNotNullParameter(contentPadding, "");
                    // The scaffold padding is compared like an argument, adding 4 when it changed
                    // and 2 otherwise.
                    if ((intValue & 6) == 0) {
                        flags = (inner.changed(contentPadding) ? 4 : 2) | intValue;
                    } else {
                        flags = intValue;
                    }
                    if ((flags & 19) != 18 || !inner.getSkipping()) {
                        // Applies the scaffold's content padding to the list as a modifier.
                        UiModifier modifier = ((UiModifier) UiModifier.Companion).then((UiModifier) new androidx.compose.foundation.layout.PaddingValuesElement(contentPadding, (UnaryFunction) new PaddingValuesAction(contentPadding)));
                        // Passing 0 for both changed and defaults makes GuaranteesList compare all
                        // three arguments itself.
                        ScreenComposables.GuaranteesList(guarantees, onClick, modifier, inner, 0, 0);
                    } else {
                        inner.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            }, group), group, 805306416, 509);
        }
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuaranteesListScreenRestart(guarantees, onClick, onBack, changed));
        }
    }

    static final void GuaranteesList(final ItemList<Guarantee> guarantees, final UnaryFunction<? super String, UnitValue> onClick, UiModifier modifier, ComposeContext composer, final int changed, final int defaults) {
        int dirty;
        UiModifier appliedModifier;
        final ComposeContext group = composer.startRestartGroup(-302231566);
        // A set defaults bit fills that argument's slot with both bits, which the skip test counts
        // as unchanged; bit 1 is guarantees, 2 is onClick and 4 is modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.changed(guarantees) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
            appliedModifier = modifier;
        } else if ((changed & 384) == 0) {
            appliedModifier = modifier;
            dirty |= group.changed(modifier) ? 256 : 128;
        } else {
            appliedModifier = modifier;
        }
        if ((dirty & 147) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The default modifier becomes the empty UiModifier.Companion only when the body runs;
            // on a skip, the caller's value is kept and passed to the restart object.
            if ((defaults & 4) != 0) {
                appliedModifier = (UiModifier) UiModifier.Companion;
            }
            // The Android context is read from the composition so a drawable id can be found for
            // each row.
            final Context context = (Context) group.consume((CompositionLocalKey) androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            UiModifier screenModifier = ModifierDefaults.fillScreen(appliedModifier);
            AppTheme theme = AppTheme.INSTANCE;
            int stable = AppTheme.stable;
            Surfaces.Surface(screenModifier, null, AppTheme.colors(group).getBackground(), 0L, 0.0f, 0.0f, null, (BinaryFunction) ComposableLambdas.wrap(-131070985, new BinaryFunction<ComposeContext, Integer, UnitValue>() {
                @Override
                public final UnitValue invoke(ComposeContext inner, Integer num) {
                    if ((num.intValue() & 3) != 2 || !inner.getSkipping()) {
                        // An empty list draws only the background surface, with no row list.
                        if (!((Collection) guarantees).isEmpty()) {
                            UiModifier rowModifier = PaddingModifiers.symmetricPadding((UiModifier) UiModifier.Companion, DpValues.dp(18.0f), DpValues.dp(0.0f));
                            Iterable<Guarantee> iterable = (Iterable) guarantees;
                            Checks.checkNotNullParameter(iterable, "");
                            int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
                            ArrayList arrayList = new ArrayList(capacity);
                            Iterator<Guarantee> iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                Guarantee next = iterator.next();
                                String id = next.id;
                                String title = next.title;
                                // The guarantee id serves both as the row id and, with the
                                // ic_home_guarantee_ prefix, as the key for the icon drawable.
                                String iconKey = next.id;
                                Checks.checkNotNullParameter(context, "");
                                Checks.checkNotNullParameter(iconKey, "");
                                arrayList.add(new GuaranteeRow(id, title, ResourceLookup.getDrawableId(context, iconKey, "ic_home_guarantee_")));
                            }
                            // 384 fills both bits of the third slot, so the row list treats
                            // rowModifier, with its symmetric padding of 18 dp and 0 dp, as
                            // unchanged.
                            GuaranteeRowViews.GuaranteeRowList(ItemLists.fromIterable((Iterable<GuaranteeRow>) arrayList), onClick, rowModifier, inner, 384, 0);
                        }
                    } else {
                        inner.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            }, group), group, 12582912, 122);
        }
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart object receives the resolved modifier together with the original changed
            // and defaults values.
            scope.updateScope(new GuaranteesListRestart(guarantees, onClick, appliedModifier, changed, defaults));
        }
    }
}
