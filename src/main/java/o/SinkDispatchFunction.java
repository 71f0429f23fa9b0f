/*
 * Replays SettingsFeatureModule.dispatch with a captured Sink, a Backstack and a Clock when
 * invoked. It uses the first argument as the RecompositionState and passes the rewritten mask,
 * with no invalid value.
 */
package o;

public final class SinkDispatchFunction implements BinaryInvoker {
	public SinkDispatchFunction(Sink listener, Backstack backstackResolver, Clock composer, int $$mask) {
		super();
		this.listener = listener;
		this.backstackResolver = backstackResolver;
		this.composer = composer;
		this.$$mask = $$mask;
	}

	private int $$mask;
	private Sink listener;
	private Backstack backstackResolver;
	private Clock composer;

	@Override
	public final Object invoke(Object $$recs, Object $$beginPos) {
		// Remaps the 3-bit change flags of each argument
		int changed = this.$$mask | 1;
		// Example: mask 0b100100 gives changed 0b100101, lowBits 0 and highBits 0b100100.
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		// Each top bit moves down to its middle bit and is then cleared, while bit 0 stays, so the
		// result is 0b010011 = 19.
		SettingsFeatureModule.dispatch(this.listener, this.backstackResolver, this.composer, (RecompositionState) $$recs, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
		return getGlEsVersion.INSTANCE;
	}
}
