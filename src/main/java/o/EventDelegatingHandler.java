/*
 * Forwards only events of the extraCallbackWithResult subtype to the wrapped SinkChainedLong,
 * passing that event's onActivityResized payload and the continuation. Any other event is ignored,
 * and getGlEsVersion.INSTANCE is returned at once.
 */
package o;

public final class EventDelegatingHandler implements attach {
    private final SinkChainedLong delegate;

    @createLocalApprovalIntent
    public EventDelegatingHandler(SinkChainedLong sinkChainedLong) {
        getGroupOfPlatformPermission.extraCallback(sinkChainedLong, "");
        this.delegate = sinkChainedLong;
    }

    @Override
    public final Object onActivityLayout(onFragmentViewDestroyed event, registerSessionCallback<? super getGlEsVersion> continuation) {
        if (!(event instanceof onFragmentViewDestroyed.extraCallbackWithResult)) {
            return getGlEsVersion.INSTANCE;
        }
        Object result = this.delegate.onActivityLayout(((onFragmentViewDestroyed.extraCallbackWithResult) event).onActivityResized, continuation);
        // A suspended delegate must hand back COROUTINE_SUSPENDED so the caller suspends too; any
        // finished result is replaced by getGlEsVersion.INSTANCE.
        return result == isNotInCallRequired.COROUTINE_SUSPENDED ? result : getGlEsVersion.INSTANCE;
    }
}
