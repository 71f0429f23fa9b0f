/*
 * Click handler for the claims dialog's address item. It ignores its argument, reads
 * details.address from the captured details at click time, passes it to onLinkClick, and returns
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class SaveActionEditQuoteCompanion implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode onLinkClick;
    private SaveRequiredDocumentCompanion.Content.Details details;
    
    public SaveActionEditQuoteCompanion(final getStagedSessionErrorCode onLinkClick, final SaveRequiredDocumentCompanion.Content.Details details) {
        this.onLinkClick = onLinkClick;
        this.details = details;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final getStagedSessionErrorCode onLinkClick = this.onLinkClick;
        final SaveRequiredDocumentCompanion.Content.Details details = this.details;
        onLinkClick.invoke(details.address);
        return getGlEsVersion.INSTANCE;
    }
}
