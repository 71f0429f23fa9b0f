/*
 * Holds every argument for ThankYouComponents.contentWithButtons so that the call can be repeated
 * later through the TwoArgFunction interface. The constructor stores each value unchanged. Each
 * invoke call rebuilds the two flag words from bitsA and bitsB and forwards them to that method,
 * together with the stored values and the context passed as invoke's first argument. No shown
 * method reassigns the fields, so repeated invocations forward the same values.
 */
package app;

public final class ContentWithButtonsRestart implements TwoArgFunction {
    private int firstId;
    private ThankYouButtonData header;
    private ThankYouButtonData footer;
    private String label;
    private boolean enabled;
    private ContentMode mode;
    private ContentConfig config;
    private TwoArgFunction action;
    private SyncState sync;
    private TwoArgFunction listener;
    private ContentCallback callback;

    private int bitsA;
    private int bitsB;
    private int count;

    public ContentWithButtonsRestart(int firstId, ThankYouButtonData header, ThankYouButtonData footer, String offsetMillisToString, boolean enablePaging, ContentMode layoutManager, ContentConfig adapter, TwoArgFunction viewportHeight, SyncState scrollViewport, TwoArgFunction dragPosition, ContentCallback offsetRanges, int bitsA, int bitsB, int count) {
        this.firstId = firstId;
        this.header = header;
        this.footer = footer;
        this.label = offsetMillisToString;
        this.enabled = enablePaging;
        this.mode = layoutManager;
        this.config = adapter;
        this.action = viewportHeight;
        this.sync = scrollViewport;
        this.listener = dragPosition;
        this.callback = offsetRanges;
        this.bitsA = bitsA;
        this.bitsB = bitsB;
        this.count = count;
    }


    /**
     * The first argument must be a ComposeContext, or the cast throws ClassCastException. The
     * second argument is ignored, and the result is always UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object positionItems, Object changed) {
        // Normalise both flag sets; only the first one gets its lowest bit forced on.
        int flagsA = this.bitsA | 1;
        // Each flag word is split with the same two masks, and the pieces are recombined with a
        // third mask inside the call argument below.
        int lowA = flagsA & 0x12492492;
        int highA = flagsA & 0x24924924;
        int lowB = this.bitsB & 0x12492492;
        int highB = this.bitsB & 0x24924924;
        // bitsB goes through the same mask expression as flagsA but without the forced low bit.
        // count is passed through unchanged as the last argument.
        ThankYouComponents.contentWithButtons(this.firstId, this.header, this.footer, this.label, this.enabled, this.mode, this.config, this.action, this.sync, this.listener, this.callback, (ComposeContext) positionItems, flagsA & 0xc9249249 | (highA >> 1 | lowA) | lowA << 1 & highA, this.bitsB & 0xc9249249 | (highB >> 1 | lowB) | lowB << 1 & highB, this.count);
        return UnitResult.INSTANCE;
    }
}
