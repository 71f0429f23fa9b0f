/*
 * Holds a payment source action, header and footer getCreatedMillis values, two
 * getStagedSessionErrorCode values and a change mask. invoke casts the composer argument, derives
 * a new flag mask and passes it with the stored values to ThankYouRenderer.render, then returns
 * getGlEsVersion.INSTANCE.
 */
package o;

import it.prima.feature.payment.thankyou.PaymentThankYouActivity;

public final class ThankYouContentLambda implements setOriginatingUid {

    private PaymentThankYouActivity.SourceAction action;
    private getCreatedMillis header;
    private getCreatedMillis footer;
    private getStagedSessionErrorCode onClose;
    private getStagedSessionErrorCode onContinue;
    private int changed;

    public ThankYouContentLambda(PaymentThankYouActivity.SourceAction action, getCreatedMillis header, getCreatedMillis footer, getStagedSessionErrorCode onClose, getStagedSessionErrorCode onContinue, int changed) {
        this.action = action;
        this.header = header;
        this.footer = footer;
        this.onClose = onClose;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        PaymentThankYouActivity.SourceAction action = this.action;
        getCreatedMillis producer = this.header;
        getCreatedMillis producer2 = this.footer;
        getStagedSessionErrorCode transform = this.onClose;
        getStagedSessionErrorCode transform2 = this.onContinue;
        int changed = this.changed;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        Integer num = (Integer) changedArg;
        // Recomputes the change flags handed on to the renderer.
        int flags = changed | 1;
        // Bit 0 is forced on, and in each group of bits picked by these masks a lone upper bit
        // moves down one place while lower bits are kept. For example, changed 0x24 gives flags
        // 0x25, lowBits 0 and highBits 0x24, so the result is 0x01 | 0x12 = 0x13.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ThankYouRenderer.render(action, producer, producer2, transform, transform2, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
