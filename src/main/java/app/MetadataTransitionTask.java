package app;

final class MetadataTransitionTask implements Runnable {
    private final SdkMetadata startMetadata;
    private final long time;
    private final boolean flag;
    private final SdkMetadata endMetadata;
    private final StaticResourceKtDslCompanion owner;

    MetadataTransitionTask(StaticResourceKtDslCompanion owner, SdkMetadata startMetadata, long time, boolean flag,
            SdkMetadata endMetadata) {
        this.startMetadata = startMetadata;
        this.time = time;
        this.flag = flag;
        this.endMetadata = endMetadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Order is kept: the start metadata is handled before both owner calls use it. The end
        // metadata is passed only in the last call.
        this.owner.handleMetadata(this.startMetadata);
        StaticResourceKtDslCompanion.access$900(this.owner, this.startMetadata, this.time, false, this.flag);
        StaticResourceKtDslCompanion.access$800(this.owner, this.startMetadata, this.endMetadata);
    }
}
