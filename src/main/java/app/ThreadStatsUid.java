/*
 * Element set that encodes its elements under code 49. Its encoded length is a fixed header plus
 * each element's primitive length.
 */
package app;

import java.io.IOException;

public class ThreadStatsUid extends ElementSet {
    @Override
    final int encodedLength(boolean withTag) {
        int length = this.elements.length;
        // The header adds 3, or 4 with the tag. For example, withTag true and two elements of
        // length 5 each give 4 + 5 + 5 = 14.
        int total = withTag ? 4 : 3;
        for (int index = 0; index < length; index++) {
            // Each element is measured with its own tag included, whatever withTag is.
            total += this.elements[index].toPrimitive().encodedLength(true);
        }
        return total;
    }

    @Override
    final void encode(EncodingStream out, boolean withTag) throws IOException {
        out.writeElements(withTag, 49, this.elements);
    }

    ThreadStatsUid(Element[] elements) {
        super(false, elements);
    }

    public ThreadStatsUid(ElementList list) {
        super(list);
    }

    public ThreadStatsUid() {
    }
}
