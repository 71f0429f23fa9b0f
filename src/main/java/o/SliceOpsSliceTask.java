/*
 * Adapts a SortedOpsOfDouble store to dropWhile. extraCallbackWithResult returns the store's
 * observeAll flow of string sets, so callers receive its updates.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import java.util.Set;

public final class SliceOpsSliceTask implements dropWhile {
    private final SortedOpsOfDouble sortedOps;

    @createLocalApprovalIntent
    public SliceOpsSliceTask(SortedOpsOfDouble sortedOpsOfDouble) {
        // A null store is rejected at construction.
        Intrinsics.checkNotNullParameter(sortedOpsOfDouble, "");
        this.sortedOps = sortedOpsOfDouble;
    }

    @Override // o.dropWhile
    public final Flow<Set<String>> extraCallbackWithResult() {
        return this.sortedOps.observeAll();
    }
}
