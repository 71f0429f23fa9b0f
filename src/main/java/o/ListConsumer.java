/*
 * Ignores each value it receives and just tells its target that the list is ready.
 */
package o;

public final class ListConsumer implements ValueConsumer {
    private ListTarget target;

    public ListConsumer(ListTarget target) {
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        this.target.onListReady();
    }
}
