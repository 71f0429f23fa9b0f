/*
 * Adapts a SliceSource to Consumable by running its consumeWith.
 */
package o;

public final class SliceSourceConsumable implements Consumable {
    private final SliceSource source;

    @Inject
    public SliceSourceConsumable(SliceSource source) {
        Checks.checkNotNull(source, "");
        this.source = source;
    }

    @Override
    public final Object consume(Continuation<? super Unit> completeConsumer) throws Exception {
        Object consumeWith = this.source.consumeWith(completeConsumer);
        // A suspended call returns the marker unchanged so the caller suspends; any other result,
        // whatever its value, is replaced by Unit.INSTANCE.
        if (consumeWith == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return consumeWith;
        }
        return Unit.INSTANCE;
    }
}
