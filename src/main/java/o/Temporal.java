package o;

public final class Temporal implements EventHandler {
    private final DataHandler delegate;

    @InjectConstructor
    public Temporal(DataHandler installer) {
        delegate = installer;
    }

    // Only events carrying data are passed on; a suspended result is handed back as is.
    @Override
    public final Object handle(ScreenEvent event, ResumeCallback<? super VoidResult> continuation) {
        // Events without data complete at once and never reach the delegate.
        if (event instanceof ScreenEvent.WithData) {
            Object result = delegate.handle(((ScreenEvent.WithData) event).data, continuation);
            // The suspend marker is compared by identity and passed back so the caller suspends.
            return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : VoidResult.INSTANCE;
        } else {
            return VoidResult.INSTANCE;
        }
    }
}
