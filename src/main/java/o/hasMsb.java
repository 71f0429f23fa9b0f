/*
 * Applies and later restores per-context roll elements in three steps. start() counts them,
 * resolve() applies them and returns the old state, and finish() restores that state. Each step
 * folds over the setStagingProgress elements. The value that resolve() returns must be handed back
 * to finish() unchanged, since finish picks its restore path by that value's type.
 * noThreadElements marks the case where there was nothing to apply.
 */
package o;

public final class hasMsb
{
    public static final setBearingRequired noThreadElements;
    private static final setOriginatingUid<Object, setStagingProgress.extraCallbackWithResult, Object> incrementer;
    private static final setOriginatingUid<roll<?>, setStagingProgress.extraCallbackWithResult, roll<?>> lambdaRoll;
    private static final setOriginatingUid<hasLowPowerMode, setStagingProgress.extraCallbackWithResult, hasLowPowerMode> pushRoll;
    
    static {
        noThreadElements = new setBearingRequired("NO_THREAD_ELEMENTS");
        // Counts roll elements, but leaves a single roll as the result itself. Folding from 0 over
        // rolls R1, R2, R3 gives R1, then 2 (the non-Integer accumulator counts as 1), then 3.
        // With no rolls the result stays 0.
        incrementer = (countOrElement, element) -> {
            final Object current = element;
            if (element instanceof roll) {
                Number count;
                if (countOrElement instanceof Integer) {
                    count = (Integer) countOrElement;
                } else {
                    count = null;
                }
                int intValue;
                if (count != null) {
                    intValue = count.intValue();
                } else {
                    intValue = 1;
                }
                return intValue != 0 ? Integer.valueOf(intValue + 1) : current;
            }
            return countOrElement;
        };
        // Keeps the first roll element found and ignores the rest. It yields null when there is
        // none.
        lambdaRoll = (found, element) -> {
            if (found == null) {
                if (element instanceof roll) {
                    found = (roll<?>) element;
                } else {
                    found = null;
                }
            }
            return found;
        };
        // Applies each roll to the context. It saves the returned old value and the roll at index
        // count, then advances count, so slots fill in fold order.
        pushRoll = (state, element) -> {
            if (element instanceof roll) {
                final roll<Object> threadElement = (roll<Object>) element;
                final Object oldValue = threadElement.onActivityResized(state.progress);
                final Object[] values = state.values;
                final int index = state.count;
                values[index] = oldValue;
                final roll<Object>[] rolls = state.rolls;
                state.count = index + 1;
                getGroupOfPlatformPermission.extraCallbackWithResult(threadElement, "");
                rolls[index] = threadElement;
            }
            return state;
        };
    }
    
    /**
     * The result is 0, a single roll, or a count of two or more, as traced above the incrementer.
     */
    public static final Object start(final setStagingProgress setStagingProgress) {
        final Object fold = setStagingProgress.fold(0, hasMsb.incrementer);
        getGroupOfPlatformPermission.onActivityLayout(fold);
        return fold;
    }
    
    public static final Object resolve(final setStagingProgress setStagingProgress, Object countOrElement) {
        final Integer zero = 0;
        if (countOrElement == null) {
            countOrElement = setStagingProgress.fold(zero, hasMsb.incrementer);
            getGroupOfPlatformPermission.onActivityLayout(countOrElement);
        }
        // Identity comparison: this holds when the fold returned the same 0 it was given, meaning
        // no rolls, so the sentinel is returned and finish() does nothing.
        if (countOrElement == zero) {
            countOrElement = hasMsb.noThreadElements;
        }
        else if (countOrElement instanceof Integer) {
            // Two or more rolls: a record with one slot per roll collects every roll and its saved
            // value.
            countOrElement = setStagingProgress.fold(new hasLowPowerMode(setStagingProgress, ((Number) countOrElement).intValue()), hasMsb.pushRoll);
        }
        else {
            getGroupOfPlatformPermission.extraCallbackWithResult(countOrElement, "");
            // A single roll: its return value is the old state itself, passed straight back to
            // finish().
            countOrElement = ((roll<Object>)countOrElement).onActivityResized(setStagingProgress);
        }
        return countOrElement;
    }
    
    public static final void finish(final setStagingProgress setStagingProgress, final Object oldState) {
        // The sentinel from resolve() means nothing was applied.
        if (oldState == hasMsb.noThreadElements) {
            return;
        }
        if (oldState instanceof hasLowPowerMode) {
            final hasLowPowerMode hasLowPowerMode = (hasLowPowerMode)oldState;
            // Restores from the last slot down to slot 0, undoing rolls in the reverse of the
            // order they were applied.
            int length = hasLowPowerMode.rolls.length;
            --length;
            if (length >= 0) {
                int length2 = length;
                while (true) {
                    final int n = length2 - 1;
                    final roll<Object> roll = hasLowPowerMode.rolls[length2];
                    getGroupOfPlatformPermission.onActivityLayout(roll);
                    roll.onActivityLayout(hasLowPowerMode.values[length2]);
                    if (n < 0) {
                        break;
                    }
                    length2 = n;
                }
            }
        }
        else {
            // Single-roll case: the roll is found again by folding over the context, then given
            // back the saved old state.
            final roll<Object> roll2 = (roll<Object>)setStagingProgress.fold(null, hasMsb.lambdaRoll);
            getGroupOfPlatformPermission.extraCallbackWithResult(roll2, "");
            roll2.onActivityLayout(oldState);
        }
    }
}
