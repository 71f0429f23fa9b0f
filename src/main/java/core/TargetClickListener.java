/*
 * Click listener that forwards every click to ClickHost.handleClick with the held host, whatever
 * view was clicked.
 */
package core;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener {

    private ClickHost host;

    public TargetClickListener(ClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.handleClick(this.host);
    }
}
