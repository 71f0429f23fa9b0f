/*
 * A URLSpan that hands clicks to a LinkClickListener together with its URL and draws the link
 * using a LinkStyle's underline flag and color.
 */
package o;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

public class LinkSpan extends URLSpan {
    private final LinkClickListener listener;
    private final LinkStyle style;
    private final String url;

    public LinkSpan(LinkStyle linkStyle, String url, LinkClickListener linkClickListener) {
        super(url);
        this.style = linkStyle;
        this.url = url;
        this.listener = linkClickListener;
    }

    @Override
    public void onClick(View view) {
        this.listener.onLinkClicked(view, this.url);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.style.underline);
        int color = this.style.color;
        // A color of 0 means that no color was set, so the paint's own link color is used.
        if (color != 0) {
            textPaint.setColor(color);
        } else {
            textPaint.setColor(textPaint.linkColor);
        }
    }
}
