package o;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Records the latest bottom sheet state in a StateHolder, which is registered with
 * ObserverRegistry when this is constructed, and tells the holder's listener once the sheet
 * settles: expanded, collapsed, hidden or half-expanded.
 */
public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    private final StateHolder holder;

    @Override
    public final void onSlide(View view, float f) {
        Checks.notNull(view, "");
    }

    public SheetStateListener() {
        StateHolder stateHolder = new StateHolder();
        ObserverRegistry.get().register(stateHolder);
        this.holder = stateHolder;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        Checks.notNull(view, "");
        StateHolder stateHolder = this.holder;
        stateHolder.state = i;
        Integer[] numArr = stateHolder.thresholds;
        Integer num = stateHolder.state;
        Checks.notNull(numArr, "");
        if (ArrayLookup.indexOf(numArr, num) >= 0) {
            Observer.Listener listener = stateHolder.listener;
            if (listener != null) {
                listener.onTransitionToIdle();
            }
        }
    }

    final class StateHolder implements Observer {
        private SheetStateListener outer = SheetStateListener.this;
        /**
         * 3 to 6 are BottomSheetBehavior's expanded, collapsed, hidden and half-expanded states;
         * dragging and settling are left out. The state starts at 5, hidden.
         */
        final Integer[] thresholds = {3, 4, 5, 6};
        int state = 5;
        Observer.Listener listener;

        public StateHolder() {
        }
    }
}
