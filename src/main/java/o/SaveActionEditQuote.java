package o;

/**
 * Same adapter shape as SaveActionCompanion, used here for the claims dialog's primary button.
 */
public final class SaveActionEditQuote implements getStagedSessionErrorCode {
    private getCreatedMillis onClickPay;
    
    public SaveActionEditQuote(final getCreatedMillis onClickPay) {
        this.onClickPay = onClickPay;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final getCreatedMillis onClickPay = this.onClickPay;
        onClickPay.invoke();
        return getGlEsVersion.INSTANCE;
    }
}
