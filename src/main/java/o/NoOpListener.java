/*
 * Listener whose start and end callbacks do nothing, shared as one singleton instance.
 */
package o;

public final class NoOpListener implements Listener {
	public static final NoOpListener INSTANCE = new NoOpListener();

	private NoOpListener() {
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onEnd() {
	}
}
