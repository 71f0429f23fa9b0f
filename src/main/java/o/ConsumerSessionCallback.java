/*
 * Forwards session id events to a SessionConsumer and caches each delivered id in the shared
 * ConsumerSession.
 */
package o;

class ConsumerSessionCallback implements SessionListener {
    private ConsumerSession session;
    private SessionConsumer consumer;

    ConsumerSessionCallback(ConsumerSession consumerSession, SessionConsumer sessionConsumer) {
        this.session = consumerSession;
        this.consumer = sessionConsumer;
    }

    @Override // o.SessionListener
    public final void onSessionIdAvailable(String str) {
        this.session.sessionId = str;
        this.consumer.accept(this.session.sessionId);
    }

    @Override // o.SessionListener
    public final void onSessionIdUnavailable() {
        // When no id is available, the consumer still gets the last id cached by
        // onSessionIdAvailable; it gets null only if none was ever stored.
        if (this.session.sessionId == null) {
            new SessionIdError("consumer session id not available");
            this.consumer.accept(null);
        } else {
            this.consumer.accept(this.session.sessionId);
        }
    }
}
