/*
 * Restart callback for showChangeEffectiveDate. It holds the five arguments and the caller's
 * original changed mask. When invoked with a composer, it calls showChangeEffectiveDate again with
 * the same arguments and a rewritten mask, ignoring its second argument.
 */
package o;

public final class SaveActionPaySubstitution implements setOriginatingUid {
    private int changed;
    private SaveRequiredDocumentCompanion.Content.Details details;
    private getCreatedMillis onAction;
    private getCreatedMillis onClose;
    private getStagedSessionErrorCode onLinkClick;
    private getStagedSessionErrorCode onPhoneClick;
    
    public SaveActionPaySubstitution(final SaveRequiredDocumentCompanion.Content.Details details, final getCreatedMillis onAction, final getStagedSessionErrorCode onPhoneClick, final getStagedSessionErrorCode onLinkClick, final getCreatedMillis onClose, final int changed) {
        this.details = details;
        this.onAction = onAction;
        this.onPhoneClick = onPhoneClick;
        this.onLinkClick = onLinkClick;
        this.onClose = onClose;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object composerObject, final Object flagsObject) {
        final SaveRequiredDocumentCompanion.Content.Details details = this.details;
        final getCreatedMillis onAction = this.onAction;
        final getStagedSessionErrorCode onPhoneClick = this.onPhoneClick;
        final getStagedSessionErrorCode onLinkClick = this.onLinkClick;
        final getCreatedMillis onClose = this.onClose;
        final int changed = this.changed;
        // The first argument must be a restoreChildFragmentState, or this cast throws
        // ClassCastException.
        final restoreChildFragmentState composer = (restoreChildFragmentState)composerObject;
        // re-derives the change flags passed to the restarted call
        final int flags = changed | 1;
        // Per field, 0x12492492 picks the lower bit and 0x24924924 the upper bit; 0xC9249249 keeps
        // bit 0 and the third bit of each field.
        final int lowBits = 0x12492492 & flags;
        final int highBits = 0x24924924 & flags;
        // Per field, the new lower bit is upper | lower and the new upper bit is lower & upper, so
        // "changed" 0b10 becomes "same" 0b01, while 0b01 and 0b11 stay as they are. Example:
        // changed 4 gives flags 5, lowBits 0 and highBits 4, so the result is 1 | 2 | 0 = 3. Bit 0
        // is set, so the skip test fails.
        SaveActionChangeEffectiveDateCompanion.showChangeEffectiveDate(details, onAction, onPhoneClick, onLinkClick, onClose, composer, flags & 0xC9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
