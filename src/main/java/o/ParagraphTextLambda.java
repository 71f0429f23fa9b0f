/*
 * Holds the arguments of one DetailsContent.Paragraph call and replays that call from invoke with
 * the composer it is given, returning getGlEsVersion.INSTANCE. The second invoke argument is not
 * read.
 */
package o;

public final class ParagraphTextLambda implements setOriginatingUid {
    private String title;
    private String body;
    private offsetPositionRecordsForMove modifier;
    private int changed;
    private int changed1;

    @Override
    public final Object invoke(Object composer, Object force) {
        // Recomputes the changed flags for the restarted call
        int flags = this.changed | 1;
        // Bit 0 is forced on. Then, in the ten 3-bit groups from bit 0 up, a lone high bit moves
        // down to the low bit: changed = 4 passes 3, changed = 2 passes 3, and changed = 6 passes
        // 7.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        DetailsContent.Paragraph(this.title, this.body, this.modifier, (restoreChildFragmentState) composer,
                (flags & 0xc9249249) | ((highBits >> 1) | lowBits) | ((lowBits << 1) & highBits), this.changed1);
        return getGlEsVersion.INSTANCE;
    }

    public ParagraphTextLambda(String title, String body, offsetPositionRecordsForMove modifier, int changed, int changed1) {
        this.title = title;
        this.body = body;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }
}
