/*
 * Fans a payload out to the injected observers. The source argument is ignored.
 */
package o;

import java.util.Set;

public final class InsuranceStatusActiveSubstatusExpiringserializer implements NestmclearCFile {
    private final Set<EventObserver> observers;

    @InjectConstructor
    public InsuranceStatusActiveSubstatusExpiringserializer(Set<EventObserver> observers) {
        this.observers = observers;
    }

    @Override
    public final void dispatch(Source source, Payload payload) {
        // One event object is built per dispatch, and that same instance goes to every observer.
        PayloadEvent event = new PayloadEvent(payload);
        // With an empty set nothing is notified. Call order follows the Set's own iteration order.
        for (EventObserver observer : this.observers) {
            observer.extraCallback((Event) event);
        }
    }
}
