/*
 * Deferred scroll step for a ScrollController. It prepares the first target, then does a plain
 * non-animated scrollTo at the stored offset when scroll support is unavailable or the read option
 * is disabled. It then calls access$900 with the first target, the duration, true and the animate
 * flag, followed by access$800 with both targets.
 */
package o;

final class ScrollRunnable implements Runnable {
    private final boolean animate;
    private final long duration;
    private final long offset;
    private final ScrollTarget metadata;
    private final ScrollTarget secondMetadata;
    private final ScrollController owner;

    ScrollRunnable(ScrollController scrollController, ScrollTarget target, long offset, long duration, boolean animate, ScrollTarget secondTarget) {
        this.metadata = target;
        this.offset = offset;
        this.duration = duration;
        this.animate = animate;
        this.secondMetadata = secondTarget;
        this.owner = scrollController;
    }

    @Override
    public final void run() {
        this.owner.prepare(this.metadata);
        // The fallback scroll does not replace the later steps; both controller calls still run
        // afterwards.
        if (!ScrollSupport.isAvailable() || !this.owner.options().isEnabled(ScrollOption.read)) {
            this.owner.scrollTo(this.offset, false);
        }
        ScrollController.access$900(this.owner, this.metadata, this.duration, true, this.animate);
        ScrollController.access$800(this.owner, this.metadata, this.secondMetadata);
    }
}
