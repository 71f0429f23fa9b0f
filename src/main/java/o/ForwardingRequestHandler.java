/*
 * Implements setVrThread by passing every onActivityLayout call, with its string, parcel and
 * continuation unchanged, to the delegate given at construction, and returning the delegate's
 * result.
 */
package o;

public final class ForwardingRequestHandler implements setVrThread {
    private final makeClipRevealAnimation delegate;

    @createLocalApprovalIntent
    public ForwardingRequestHandler(makeClipRevealAnimation delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object onActivityLayout(String value, readFromParcel parcel, registerSessionCallback<? super V3ca<? extends setVrThread.ICustomTabsCallback, String>> continuation) {
        return this.delegate.ICustomTabsCallback(value, parcel, continuation);
    }
}
