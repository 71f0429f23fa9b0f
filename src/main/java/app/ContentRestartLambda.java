/*
 * Captures every argument of a ContentScreen.render call and replays that call when it is invoked,
 * using the first argument as the ComposeState; the second argument is ignored and
 * UnitValue.INSTANCE is returned.
 */
package app;

public final class ContentRestartLambda implements Lambda2 {

    private ContentOwner          owner;
    private ContentEndpoint       endpoint;
    private Lambda2               layout;
    private Lambda0               created;
    private Lambda2               resized;
    private Lambda2               minimized;
    private ContentRelationship   relationship;
    private ContentOwner          postMessage;
    private int                   flags;
    private int                   mask;

    @Override
    public final Object invoke(
            final Object o, final Object o2 ) {
        // Re-derive the per-parameter change bits for the restarted call
        final int changed = flags | 0x1;
        // The bits form 3-bit groups from bit 0: low selects bits 1, 4, …, 28 and high selects
        // bits 2, 5, …, 29.
        final int low = 0x12492492 & changed;
        final int high = 0x24924924 & changed;
        // In each group, bit 3k is kept, bit 3k+1 is set if either the low or the high bit was
        // set, and bit 3k+2 is set only if both were; for example, flags 0x4 gives changed 0x5,
        // low 0 and high 0x4, so 0x3 is passed, while flags 0x6 passes 0x7.
        ContentScreen.render(
                owner,
                endpoint,
                layout,
                created,
                resized,
                minimized,
                relationship,
                postMessage,
                (ComposeState) o,
                changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high,
                mask

        );
        return UnitValue.INSTANCE;
    }


    public ContentRestartLambda(ContentOwner owner, ContentEndpoint endpoint, Lambda2 layout, Lambda0 created, Lambda2 resized, Lambda2 minimized, ContentRelationship relationship, ContentOwner postMessage, int flags, int mask) {
        this.owner = owner;
        this.endpoint = endpoint;
        this.layout = layout;
        this.created = created;
        this.resized = resized;
        this.minimized = minimized;
        this.relationship = relationship;
        this.postMessage = postMessage;
        this.flags = flags;
        this.mask = mask;
    }
}
