/*
 * Ignores the three float values it receives and, on each call, resets the stored Clock through
 * the shared RefStateHolder instance.
 */
package o;

public final class RefResetTask implements Float3Listener {
	public RefResetTask(Clock element) {
		super();
		this.element = element;
	}

	private Clock element;

	@Override
	public final void onValues(float x, float y, float z) {
		RefStateHolder.instance.reset(this.element);
	}
}
