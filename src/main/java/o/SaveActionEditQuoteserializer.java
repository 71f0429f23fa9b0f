/*
 * Click handler for the claims dialog's email item. It ignores its argument, reads details.email
 * from the captured details at click time, passes it to onLinkClick, and returns
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class SaveActionEditQuoteserializer implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode onLinkClick;
    private SaveRequiredDocumentCompanion.Content.Details details;
    
    public SaveActionEditQuoteserializer(final getStagedSessionErrorCode onLinkClick, final SaveRequiredDocumentCompanion.Content.Details details) {
        this.onLinkClick = onLinkClick;
        this.details = details;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final getStagedSessionErrorCode onLinkClick = this.onLinkClick;
        final SaveRequiredDocumentCompanion.Content.Details details = this.details;
        onLinkClick.invoke(details.email);
        return getGlEsVersion.INSTANCE;
    }
}
