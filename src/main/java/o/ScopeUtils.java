/*
 * Helpers that tie effects and task scopes to a SlotComposer's remembered slots. Each getOrCreate
 * method checks whether any key changed or the slot still holds the empty marker. Only then does
 * it store a new DisposableEffectHolder or LaunchedEffectHolder, so an unchanged key keeps the
 * holder already stored. release hands an effect straight to the composer, and rememberScope
 * builds a TaskScope whose job is a child of the composer's effect job.
 */
package o;

import java.util.Arrays;

public final class ScopeUtils {
    /**
     * One shared scope, returned by getDefaultInstance to every caller.
     */
    private static final DisposableScope defaultInstance = new DisposableScope();

    public static final DisposableScope getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Nothing is remembered here, unlike the methods below; the effect goes straight to the
     * composer's recordSideEffect.
     */
    public static final void release(ZeroArgFunction<UnitValue> effect, SlotComposer composer) {
        composer.recordSideEffect(effect);
    }

    public static final void getOrCreateJob(Object key, OneArgFunction<? super DisposableScope, ? extends DisposableResult> effect, SlotComposer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // A new holder replaces the slot when the key changed or nothing was stored yet; otherwise
        // the existing holder stays.
        if (changed || remembered == SlotComposer.Companion.empty()) {
            remembered = new DisposableEffectHolder(effect);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void getOrCreateJobForPair(Object key1, Object key2, OneArgFunction<? super DisposableScope, ? extends DisposableResult> effect, SlotComposer composer) {
        boolean changed1 = composer.changed(key1);
        boolean changed2 = composer.changed(key2);
        Object remembered = composer.rememberedValue();
        // The non-short-circuit | makes both changed calls run every time, so the composer sees
        // the same sequence of checks whichever key differs.
        if (changed1 | changed2 || remembered == SlotComposer.Companion.empty()) {
            remembered = new DisposableEffectHolder(effect);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void getOrCreateJobForAll(Object[] keys, OneArgFunction<? super DisposableScope, ? extends DisposableResult> effect, SlotComposer composer) {
        boolean changed = false;
        // Every key is checked, with no stop at the first change, through |=; an empty array
        // leaves changed false, so a holder is stored only while the slot is empty.
        for (Object key : Arrays.copyOf(keys, keys.length)) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == SlotComposer.Companion.empty()) {
            composer.updateRememberedValue(new DisposableEffectHolder(effect));
        }
    }

    public static final void getOrCreateScope(Object key, TwoArgFunction<? super TaskScope, ? super ResumeCallback<? super UnitValue>, ? extends Object> block, SlotComposer composer) {
        // The effect context is read before the key checks and captured into the holder together
        // with block.
        ExecutionContext effectContext = composer.effectContext();
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == SlotComposer.Companion.empty()) {
            remembered = new LaunchedEffectHolder(effectContext, block);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void getOrCreateScopeForPair(Object key1, Object key2, TwoArgFunction<? super TaskScope, ? super ResumeCallback<? super UnitValue>, ? extends Object> block, SlotComposer composer) {
        ExecutionContext effectContext = composer.effectContext();
        boolean changed1 = composer.changed(key1);
        boolean changed2 = composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed1 | changed2 || remembered == SlotComposer.Companion.empty()) {
            remembered = new LaunchedEffectHolder(effectContext, block);
            composer.updateRememberedValue(remembered);
        }
    }

    public static final void getOrCreateScopeForAll(Object[] keys, TwoArgFunction<? super TaskScope, ? super ResumeCallback<? super UnitValue>, ? extends Object> block, SlotComposer composer) {
        ExecutionContext effectContext = composer.effectContext();
        boolean changed = false;
        for (Object key : Arrays.copyOf(keys, keys.length)) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == SlotComposer.Companion.empty()) {
            composer.updateRememberedValue(new LaunchedEffectHolder(effectContext, block));
        }
    }

    public static final TaskScope rememberScope(ExecutionContext context, SlotComposer composer) {
        TaskScope scope;
        if (context.get((ExecutionContext.Key) TaskJob.KEY) != null) {
            // a parent job in the supplied context is rejected with an already failed job
            CompletableTask failedJob = (CompletableTask) new TaskJobImpl(null);
            // completeWithError marks the job failed before the scope is built, so the returned
            // scope's job already carries this exception.
            failedJob.completeWithError((Throwable) new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job"));
            scope = TaskScopes.create((ExecutionContext) failedJob);
        } else {
            ExecutionContext effectContext = composer.effectContext();
            // The effect context's own job, possibly null, becomes the parent of a fresh job, so
            // the new scope's job is a child of the composer's effect job; the caller's context is
            // added last.
            TaskJob parentJob = (TaskJob) effectContext.get((ExecutionContext.Key) TaskJob.KEY);
            scope = TaskScopes.create(effectContext.plus((ExecutionContext) (CompletableTask) new TaskJobImpl(parentJob)).plus(context));
        }
        return scope;
    }
}
