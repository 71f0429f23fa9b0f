/*
 * Transformer that casts each input to Event and returns what Presenter.access$1100 yields for the
 * held presenter and that event.
 */
package o;

class EventTransformer implements Transformer {
    private final Presenter presenter;

    @Override
    public Object invoke(Object event) {
        // An input that is not an Event throws ClassCastException here.
        return Presenter.access$1100(this.presenter, (Event) event);
    }

    public EventTransformer(Presenter presenter) {
        this.presenter = presenter;
    }
}
