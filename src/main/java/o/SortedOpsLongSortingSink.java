/*
 * Adapts a SortedOpsOfDouble store to ReferencePipeline11. extraCallbackWithResult checks its
 * string with getGroupOfPlatformPermission.extraCallback, then hands it to the store's
 * extraCallback.
 */
package o;

public final class SortedOpsLongSortingSink implements ReferencePipeline11 {
    private final SortedOpsOfDouble sortedOps;

    @createLocalApprovalIntent
    public SortedOpsLongSortingSink(SortedOpsOfDouble sortedOpsOfDouble) {
        getGroupOfPlatformPermission.extraCallback(sortedOpsOfDouble, "");
        this.sortedOps = sortedOpsOfDouble;
    }

    @Override // o.ReferencePipeline11
    public final void extraCallbackWithResult(String str) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        this.sortedOps.extraCallback(str);
    }
}
