/*
 * Runnable that calls requestLayout on the onMessageChannelReady view held by the given
 * TextInputLayout.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;

public final class setSearchPrefixText implements Runnable {
    private TextInputLayout layout;

    @Override
    public final void run() {
        this.layout.onMessageChannelReady.requestLayout();
    }

    public setSearchPrefixText(TextInputLayout layout) {
        this.layout = layout;
    }
}
