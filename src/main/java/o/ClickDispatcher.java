/*
 * Click listener that sends every click to the fragment's onButtonClicked, whichever view was
 * clicked.
 */
package o;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    private AddCardFragment fragment;

    public ClickDispatcher(AddCardFragment addCardFragment) {
        this.fragment = addCardFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onButtonClicked();
    }
}
