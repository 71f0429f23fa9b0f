/*
 * Replays Dispatcher.dispatch with a captured float, a PositionRecorder and another BinaryInvoker
 * when invoked, after rewriting the stored mask.
 */
package o;

public final class FloatDispatchFunction implements BinaryInvoker {
	public FloatDispatchFunction(float f, PositionRecorder pos, BinaryInvoker reactions, int $$mask, int $$invalid) {
		super();
		this.value = f;
		this.pos = pos;
		this.reactions = reactions;
		this.$$mask = $$mask;
		this.$$invalid = $$invalid;
	}

	private int $$mask;
	private int $$invalid;
	private float value;
	private PositionRecorder pos;
	private BinaryInvoker reactions;

	@Override
	public final Object invoke(Object recs, Object $$beginPos) {
		// Remaps the 3-bit change flags of each argument
		int changed = this.$$mask | 1;
		// With mask 0, changed is 1 and both masks give 0.
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		// In that case only bit 0 survives, so 1 is passed along with the stored invalid value.
		Dispatcher.dispatch(this.value, this.pos, this.reactions, (RecompositionState) recs, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.$$invalid);
		return getGlEsVersion.INSTANCE;
	}
}
