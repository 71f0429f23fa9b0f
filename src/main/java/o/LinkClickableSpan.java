/*
 * Clickable text span that hands a click to its link target's listener, if that target has one.
 */
package o;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    private final LinkTarget linkTarget;

    public LinkClickableSpan(LinkTarget linkTarget) {
        this.linkTarget = linkTarget;
    }

    @Override
    public final void onClick(View view) {
        LinkClickListener listener = this.linkTarget.getListener();
        // A target with no listener makes the click do nothing.
        if (listener != null) {
            listener.onLinkClicked(this.linkTarget);
        }
    }
}
