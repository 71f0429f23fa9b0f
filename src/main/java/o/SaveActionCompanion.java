package o;

/**
 * Adapts a no-argument callback to a one-argument action, ignoring the argument.
 */
public final class SaveActionCompanion implements getStagedSessionErrorCode {
    private getCreatedMillis onClickShowContacts;
    
    public SaveActionCompanion(final getCreatedMillis onClickShowContacts) {
        this.onClickShowContacts = onClickShowContacts;
    }
    
    @Override
    public final Object invoke(final Object action) {
        final getCreatedMillis onClickShowContacts = this.onClickShowContacts;
        onClickShowContacts.invoke();
        return getGlEsVersion.INSTANCE;
    }
}
