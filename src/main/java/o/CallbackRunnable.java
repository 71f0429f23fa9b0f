/*
 * Runnable that passes the layout manager's extraCallback to Futures.addCallback with null as the
 * second argument, then calls IEngagementSignalsCallback on that same callback.
 */
package o;

final class CallbackRunnable implements Runnable {
	private final FlexboxLayoutManager layoutManager;

	CallbackRunnable(FlexboxLayoutManager layoutManager) {
		super();
		this.layoutManager = layoutManager;
	}

	@Override
	public void run() {
		FlexboxLayoutManager manager = this.layoutManager;
		Futures.addCallback(manager.extraCallback, null);
		manager.extraCallback.IEngagementSignalsCallback();
	}
}
