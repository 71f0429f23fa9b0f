/*
 * Copies the request's input into a new result unchanged and attaches a TrackingPayload built from
 * the request's tracking data.
 */
package o;

public final class FailedDocumentsHandler implements RequestHandler {
    @InjectConstructor
    public FailedDocumentsHandler() {
    }

    @Override
    public final HandlerResult handle(HandlerRequest request) {
        ArgumentChecks.checkNotNull(request, "");
        return new HandlerResult.Builder().from(request.input)
                .put(TrackingPayload.class, new TrackingPayload(request.trackingData)).build();
    }
}
