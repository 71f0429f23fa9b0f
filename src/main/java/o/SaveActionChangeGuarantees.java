package o;

/**
 * Phone-link action for a footer row. It ignores the argument it receives and passes on the stored
 * phone number.
 */
public final class SaveActionChangeGuarantees implements getStagedSessionErrorCode {
    private getStagedSessionErrorCode onPhoneClick;
    private String phone;
    
    public SaveActionChangeGuarantees(final getStagedSessionErrorCode onPhoneClick, final String phone) {
        this.onPhoneClick = onPhoneClick;
        this.phone = phone;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final getStagedSessionErrorCode onPhoneClick = this.onPhoneClick;
        final String phone = this.phone;
        onPhoneClick.invoke(phone);
        return getGlEsVersion.INSTANCE;
    }
}
