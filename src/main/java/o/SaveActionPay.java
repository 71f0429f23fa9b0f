/*
 * Click handler for the claims dialog's phone item. It ignores its argument, passes details.phone,
 * read at click time, to onPhoneClick, and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class SaveActionPay implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode onPhoneClick;
    private SaveRequiredDocumentCompanion.Content.Details details;
    
    public SaveActionPay(final getStagedSessionErrorCode onPhoneClick, final SaveRequiredDocumentCompanion.Content.Details details) {
        this.onPhoneClick = onPhoneClick;
        this.details = details;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final getStagedSessionErrorCode onPhoneClick = this.onPhoneClick;
        final SaveRequiredDocumentCompanion.Content.Details details = this.details;
        onPhoneClick.invoke(details.phone);
        return getGlEsVersion.INSTANCE;
    }
}
