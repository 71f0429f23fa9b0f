/*
 * When run, builds a RouteMessage from the stored builder and passes a dispatch task for it,
 * tagged with the foreground-to-background transition, to the activity component's executor.
 */
package app;

public final class RouterRunnable implements Runnable {

    private AccountDeletionThankYouActivity activity;

    private RouteMessage.Builder builder;
    
    @Override
    public void run() {
		// The component and the message are read and built on each run, not at construction, so
		// later changes to the activity or builder are seen.
		final BodyShopServicePickupCompanion component = this.activity.component;
		final RouteMessage router = this.builder.build();
		final StateTransition backgroundExecutor = StateTransition.FOREGROUND_BACKGROUND;
        component.executor.execute(new MessageDispatchTask(component, router, backgroundExecutor));
    }

    public RouterRunnable(final AccountDeletionThankYouActivity activity,
                          RouteMessage.Builder builder ) {
        this.activity = activity;
        this.builder = builder;
    }
    
}
