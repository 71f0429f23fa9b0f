/*
 * Holds a message descriptor made of a fragment, an info string and an object array. It decodes a
 * flag word from the start of info, and the getters then test that word bit by bit.
 */
package o;

public final class SnackbarStateMessageCompanion implements ViewStateInputserializer {
    final NaturalEventsClaimDocumentsUploadFragment fragment;
    final String info;
    final Object[] objects;
    final int flags;

    public SnackbarStateMessageCompanion(NaturalEventsClaimDocumentsUploadFragment fragment, String info,
            Object[] objects) {
        this.fragment = fragment;
        this.info = info;
        this.objects = objects;
        // Flags are packed into chars. A char below 0xD800 ends the value; each char at or above
        // it adds its low 13 bits, shifted 13 further per char. For example, 0xD805 followed by
        // 0x0003 gives 5 | 3 << 13 = 24581. info must be non-empty and must contain a terminating
        // char.
        char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        int c = charAt & 8191;
        int i = 1;
        int i2 = 13;
        while (true) {
            char charAt2 = info.charAt(i);
            if (charAt2 < '\ud800') {
                this.flags = c | (charAt2 << i2);
                return;
            } else {
                c |= (charAt2 & 8191) << i2;
                i2 += 13;
                i++;
            }
        }
    }

    @Override // o.ViewStateInputserializer
    public final NaturalEventsClaimDocumentsUploadFragment extraCallbackWithResult() {
        return this.fragment;
    }

    @Override // o.ViewStateInputserializer
    public final getMandatoryDocumentErrors onActivityLayout() {
        // Bit 1 is tested before bit 4, so flags of 5 report PROTO2. When neither bit is set, the
        // result is PROTO3.
        if ((this.flags & 1) != 0) {
            return getMandatoryDocumentErrors.PROTO2;
        }
        if ((this.flags & 4) == 4) {
            return getMandatoryDocumentErrors.EDITIONS;
        }
        return getMandatoryDocumentErrors.PROTO3;
    }

    @Override // o.ViewStateInputserializer
    public final boolean ICustomTabsCallback() {
        // Only bit 2 decides this result.
        return (this.flags & 2) == 2;
    }
}
