/*
 * An ordered listener that, on any PreviousEvent, calls update on the state
 * PreviousController.stateOf returns for its controller, and reports order 4.
 */
package app;

final class PreviousControllerListener implements OrderedListener {
    final PreviousController controller;

    PreviousControllerListener(PreviousController controller) {
        this.controller = controller;
    }

    @Override
    public final void onEvent(PreviousEvent event) {
        PreviousController.stateOf(this.controller).update();
    }

    @Override
    public final int order() {
        return 4;
    }
}
