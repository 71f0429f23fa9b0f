/*
 * When run, copies the source's current boolean state onto both its primary and secondary targets,
 * reading them at run time rather than at construction.
 */
package o;

public final class FetchBodyShopsWorker implements Runnable {
    private BodyShopServicePickupCompanion source;

    public FetchBodyShopsWorker(BodyShopServicePickupCompanion source) {
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BodyShopServicePickupCompanion source = this.source;
        TargetPair targets = source.targets;
        boolean state = source.state;
        targets.primary.setState(state);
        targets.secondary.setState(state);
    }
}
