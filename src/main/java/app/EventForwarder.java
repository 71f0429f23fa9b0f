/*
 * Forwards events that carry a payload to a PayloadProcessor and answers every other event at once
 * with getGlEsVersion.INSTANCE. When processing suspends, the suspension marker is passed back to
 * the caller.
 */
package app;

import o.createLocalApprovalIntent;
import o.getGlEsVersion;
import o.getGroupOfPlatformPermission;
import o.isNotInCallRequired;
import o.registerSessionCallback;

public final class EventForwarder implements EventHandler {
    private final PayloadProcessor delegate;

    @createLocalApprovalIntent
    public EventForwarder(PayloadProcessor processor) {
        getGroupOfPlatformPermission.extraCallback(processor, "");
        this.delegate = processor;
    }

    @Override
    public final Object handle(AppEvent event, registerSessionCallback<? super getGlEsVersion> continuation) {
        // Events other than AppEvent.WithPayload never reach the delegate.
        if (!(event instanceof AppEvent.WithPayload)) {
            return getGlEsVersion.INSTANCE;
        }
        Object result = this.delegate.process(((AppEvent.WithPayload) event).payload, continuation);
        // Pass the suspension marker on; otherwise the call has completed.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return result;
        }
        return getGlEsVersion.INSTANCE;
    }
}
