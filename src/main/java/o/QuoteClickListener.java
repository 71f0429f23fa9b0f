/*
 * Click listener that passes its stored host and listener to a shared click handler.
 */
package o;

import android.view.View;

public final class QuoteClickListener implements View.OnClickListener {
    private QuoteHost errorCode;
    private FamilyStandaloneQuotePreviewData.Listener listener;

    public QuoteClickListener(QuoteHost errorCode, FamilyStandaloneQuotePreviewData.Listener listener) {
        this.errorCode = errorCode;
        this.listener = listener;
    }

    /**
     * Ignores the clicked view; only the stored pair is forwarded.
     */
    @Override
    public final void onClick(View view) {
        HomeQuotePrice.ClickHandler.handleClick(this.errorCode, this.listener);
    }
}
