/*
 * Adapts a getNextEvent to onStartJob: the constructor passes the listener through
 * getGroupOfPlatformPermission.extraCallback before storing it, and each extraCallback call
 * invokes its onActivityResized.
 */
package o;

public final class updateTransferredNetworkBytes implements onStartJob {
    private final getNextEvent listener;

    @createLocalApprovalIntent
    public updateTransferredNetworkBytes(getNextEvent nextEvent) {
        getGroupOfPlatformPermission.extraCallback(nextEvent, "");
        this.listener = nextEvent;
    }

    @Override // o.onStartJob
    public final void extraCallback() {
        this.listener.onActivityResized();
    }
}
