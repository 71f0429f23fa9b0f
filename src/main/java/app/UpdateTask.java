/*
 * Runnable that calls EventDispatcher.update on its stored dispatcher, passing null as the second
 * argument.
 */
package app;

final class UpdateTask implements Runnable {
    private final EventDispatcher dispatcher;

    UpdateTask(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void run() {
        EventDispatcher.update(this.dispatcher, null);
    }
}
