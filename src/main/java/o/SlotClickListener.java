package o;

import android.view.View;

public final class SlotClickListener implements View.OnClickListener {

    private Slot slot;

    public SlotClickListener(Slot slot) {
        this.slot = slot;
    }

    @Override
    public final void onClick(View view) {
        // Every click dispatches the stored slot. The clicked view is not used.
        ClickDispatchers.Handler.INSTANCE.dispatch(slot);
    }
}
