/*
 * Restart callback that calls ContentSection again with the given composer and change flags
 * derived from the value saved at construction. The Integer argument is cast but never passed on.
 */
package app;

public final class ContentSectionRestarter implements TwoArgFunction {
    private int changed;

    public ContentSectionRestarter(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = this.changed;
        UiComposer composer = (UiComposer) obj;
        Integer integer = (Integer) obj2;
        // Bit 0 is always forced on before the flags are rebuilt.
        int flags = changed | 1;
        // Rebuilds the change flags passed to the restarted call.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        // The flags are rebuilt from their masked bit groups. With changed 0, flags is 1 and both
        // groups are 0, so 1 is passed.
        ContentSectionKt.ContentSection(composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return NoResult.INSTANCE;
    }
}
