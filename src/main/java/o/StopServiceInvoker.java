/*
 * Two-argument callback that captures a tag, a supplier and flags. Each invoke passes them, with
 * the first argument cast to restoreChildFragmentState, to stopService.onActivityResized and
 * returns that result. The second argument is ignored.
 */
package o;

public final class StopServiceInvoker implements setOriginatingUid {
    private String tag;
    private getCreatedMillis supplier;
    private int flags;

    public StopServiceInvoker(String tag, getCreatedMillis supplier, int flags) {
        this.tag = tag;
        this.supplier = supplier;
        this.flags = flags;
    }

    @Override // o.setOriginatingUid
    public final Object invoke(Object obj, Object obj2) {
        String tag = this.tag;
        getCreatedMillis supplier = this.supplier;
        int flags = this.flags;
        return stopService.onActivityResized(tag, supplier, flags, (restoreChildFragmentState) obj);
    }
}
