/*
 * Captures the arguments of one SendEmailForMotorClaimScreen.render call, which registers it
 * through scope.extraCallback. invoke replays render with the stored callbacks, the composer it
 * receives and the stored flags; the Integer argument is ignored.
 */
package o;

public final class SendEmailForMotorClaimScreenRestart implements setOriginatingUid<restoreChildFragmentState, Integer, getGlEsVersion> {
    private getCreatedMillis<getGlEsVersion> onSendEmail;
    private getCreatedMillis<getGlEsVersion> onBackToHome;
    private getCreatedMillis<getGlEsVersion> onBack;
    private int changed;

    @Override
    public final getGlEsVersion invoke(restoreChildFragmentState composer, Integer num) {
        getCreatedMillis<getGlEsVersion> sendEmail = this.onSendEmail;
        getCreatedMillis<getGlEsVersion> backToHome = this.onBackToHome;
        getCreatedMillis<getGlEsVersion> back = this.onBack;
        // Bit 0 is forced on and survives the 0xc9249249 mask. The replayed render therefore never
        // meets its (dirty & 147) == 146 test, so it never takes the readTypedObject skip and
        // always rebuilds its content.
        int flags = this.changed | 1;
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // Recompose with the stored changed flags, normalised for the restart.
        SendEmailForMotorClaimScreen.render(sendEmail, backToHome, back, composer, (flags & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits));
        return getGlEsVersion.INSTANCE;
    }

    public SendEmailForMotorClaimScreenRestart(getCreatedMillis<getGlEsVersion> onSendEmail, getCreatedMillis<getGlEsVersion> onBackToHome, getCreatedMillis<getGlEsVersion> onBack, int changed) {
        this.onSendEmail = onSendEmail;
        this.onBackToHome = onBackToHome;
        this.onBack = onBack;
        this.changed = changed;
    }
}
