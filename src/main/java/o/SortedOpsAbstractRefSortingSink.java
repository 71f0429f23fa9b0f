/*
 * Membership-query adapter from a SortedOpsOfDouble store to SortedOpsAbstractLongSortingSink.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the string, then answers with contains(String) from the wrapped
 * SortedOpsOfDouble.
 */
public final class SortedOpsAbstractRefSortingSink implements SortedOpsAbstractLongSortingSink {
    private final SortedOpsOfDouble sortedOps;

    @createLocalApprovalIntent
    public SortedOpsAbstractRefSortingSink(SortedOpsOfDouble sortedOpsOfDouble) {
        // Both the store and each queried string are null-checked, so a null query throws before
        // it reaches contains.
        Intrinsics.checkNotNullParameter(sortedOpsOfDouble, "");
        this.sortedOps = sortedOpsOfDouble;
    }

    @Override // o.SortedOpsAbstractLongSortingSink
    public final boolean extraCallback(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        return this.sortedOps.contains(str);
    }
}
