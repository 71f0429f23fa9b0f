/*
 * Two-argument function holding a name, records, a supplier and start and end offsets. invoke
 * forwards them all to getClaimsFlowRouterimpl_release.extraCallbackWithResult, with its first
 * argument cast to restoreChildFragmentState, and returns that result, ignoring the second
 * argument.
 */
package o;

public final class getMemoryLeaksimpl_release implements setOriginatingUid {
    private offsetPositionRecordsForMove records;
    private getCreatedMillis supplier;
    private int startOffset;
    private String name;
    private int endOffset;

    public getMemoryLeaksimpl_release(String name, offsetPositionRecordsForMove records, getCreatedMillis supplier, int startOffset, int endOffset) {
        this.name = name;
        this.records = records;
        this.supplier = supplier;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return getClaimsFlowRouterimpl_release.extraCallbackWithResult(this.name, this.records, this.supplier, this.startOffset, this.endOffset, (restoreChildFragmentState) p1);
    }
}
