/*
 * Adapts a SortedOpsOfDouble store to SortedOpsAbstractIntSortingSink. After null checks on the
 * store and the string, ICustomTabsCallback forwards the string to the store's
 * extraCallbackWithResult.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SortedOps implements SortedOpsAbstractIntSortingSink {
    private final SortedOpsOfDouble sortedOps;

    @createLocalApprovalIntent
    public SortedOps(SortedOpsOfDouble sortedOpsOfDouble) {
        Intrinsics.checkNotNullParameter(sortedOpsOfDouble, "");
        this.sortedOps = sortedOpsOfDouble;
    }

    @Override // o.SortedOpsAbstractIntSortingSink
    public final void ICustomTabsCallback(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.sortedOps.extraCallbackWithResult(str);
    }
}
