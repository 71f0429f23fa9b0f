/*
 * Holds the arguments of one content-screen call and replays it when invoked, passing the composer
 * and remapped change bits to ContentScreens.show.
 */
package o;

public final class ContentRestartLambda implements Action2 {
    private Action $content;
    private String $contentDeliveryId;
    private Action $showRetry;
    private int $updatedbits;

    public ContentRestartLambda(String contentDeliveryId, Action content, Action showRetry, int updatedBits) {
        this.$contentDeliveryId = contentDeliveryId;
        this.$content = content;
        this.$showRetry = showRetry;
        this.$updatedbits = updatedBits;
    }

    @Override // o.Action2
    public final Object invoke(Object composer, Object changed) {
        // The low bit is always forced on; for example, updatedBits 0 gives bits 1, both masks
        // give 0, and show receives 1 & 0xc9249249 = 1.
        int bits = this.$updatedbits | 1;
        // remap the per-parameter change bits before calling again
        int low = 0x12492492 & bits;
        int high = 0x24924924 & bits;
        ContentScreens.show(this.$contentDeliveryId, this.$content, this.$showRetry, (UiComposer) composer,
                bits & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return VoidResult.INSTANCE;
    }
}
