/*
 * Holds the arguments for ThankYouComponents.contentWithScale so that the call can be repeated
 * through the TwoArgFunction interface. The constructor only stores values. Each invoke rebuilds
 * one flag word from bits and forwards it, together with the stored fields and the supplied
 * context, to that method.
 */
package app;

public final class ContentWithScaleRestart implements TwoArgFunction {
    private int requestId;
    private String tag;
    private ContentConfig config;
    private boolean enabled;
    private SyncState sync;
    private TwoArgFunction listener;
    private float scale;
    private ContentMode mode;

    private int bits;
    private int count;

    /**
     * The parameter named bitsB is stored in count, which invoke passes as the final argument.
     */
    public ContentWithScaleRestart(int requestId, String offsetMillisToString, ContentConfig adapter, boolean enablePaging, SyncState scrollViewport, TwoArgFunction dragPosition, float dragSensitivity, ContentMode layoutManager, int bits, int bitsB) {
        this.requestId = requestId;
        this.tag = offsetMillisToString;
        this.config = adapter;
        this.enabled = enablePaging;
        this.sync = scrollViewport;
        this.listener = dragPosition;
        this.scale = dragSensitivity;
        this.mode = layoutManager;
        this.bits = bits;
        this.count = bitsB;
    }


    /**
     * The cast requires a ComposeContext as the first argument. The second argument is unused, and
     * UnitResult.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object positionItems, Object changed) {
        // Normalise the flag set with its lowest bit forced on.
        int flags = this.bits | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // The flag word is recombined from masked pieces of flags in the same way as in the
        // buttons variant.
        ThankYouComponents.contentWithScale(this.requestId, this.tag, this.config, this.enabled, this.sync, this.listener, this.scale, this.mode, (ComposeContext) positionItems, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, this.count);
        return UnitResult.INSTANCE;
    }
}
