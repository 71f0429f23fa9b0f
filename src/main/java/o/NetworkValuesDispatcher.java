/*
 * Notifies the holder's listeners of a dispatched value. It saves the value in the holder, gives
 * each listener the holder's current value, then empties the list and clears the saved state.
 */
package o;

import java.util.LinkedList;

final class NetworkValuesDispatcher implements Notifier {
    final StateHolder holder;

    NetworkValuesDispatcher(StateHolder stateHolder) {
        this.holder = stateHolder;
    }

    @Override
    public final void dispatch(Previous previous) {
        StateHolder.saveState(this.holder, previous);
        for (Listener listener : (LinkedList<Listener>) StateHolder.getListeners(this.holder)) {
            listener.onAction(StateHolder.getCurrent(this.holder));
        }
        // Because the list is emptied after the loop, each listener is called at most once and
        // must register again for the next dispatch.
        StateHolder.getListeners(this.holder).clear();
        StateHolder.clearSavedState(this.holder, null);
    }
}
