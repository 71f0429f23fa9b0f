/*
 * Holds an owner, two getStagedSessionErrorCode values, two getCreatedMillis values and a change
 * mask. On invoke it casts the composer argument, derives a new flag mask and passes everything to
 * ContentRenderer.render, then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class ContentLambda implements setOriginatingUid {

    private ContentOwner owner;
    private getStagedSessionErrorCode onChange;
    private getStagedSessionErrorCode onSelect;
    private getCreatedMillis leadingContent;
    private getCreatedMillis trailingContent;
    private int changed;

    public ContentLambda(ContentOwner owner, getStagedSessionErrorCode onChange, getStagedSessionErrorCode onSelect, getCreatedMillis leadingContent, getCreatedMillis trailingContent, int changed) {
        this.owner = owner;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ContentOwner contentOwner = this.owner;
        getStagedSessionErrorCode transform = this.onChange;
        getStagedSessionErrorCode transform2 = this.onSelect;
        getCreatedMillis producer = this.leadingContent;
        getCreatedMillis producer2 = this.trailingContent;
        int changed = this.changed;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        Integer num = (Integer) changedArg;
        // Recomputes the change flags handed on to the renderer.
        int flags = changed | 1;
        // Bit 0 is forced on, and in each group of bits picked by these masks an upper bit set on
        // its own moves down one place; a lower bit alone stays, and both set stay set. For
        // example, changed 4 gives flags 5 and a final mask of 3, while changed 6 gives 7.
        int lowBits = 0x12492492 & flags;
        int highBits = 0x24924924 & flags;
        ContentRenderer.render(contentOwner, transform, transform2, producer, producer2, composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }
}
