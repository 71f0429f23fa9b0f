/*
 * Captures two booleans, a BigDecimal, two Clock values and a PositionRecorder. When invoked, it
 * replays Dispatcher.dispatch with them, plus the RecompositionState from the first argument, the
 * rewritten mask and the stored invalid value.
 */
package o;

import java.math.BigDecimal;

public final class BigDecimalDispatchFunction implements BinaryInvoker {
	public BigDecimalDispatchFunction(boolean init, BigDecimal context, boolean initAsPct, Clock element, Clock pending, PositionRecorder pos, int $$mask, int $$invalid) {
		super();
		this.init = init;
		this.context = context;
		this.initAsPct = initAsPct;
		this.element = element;
		this.pending = pending;
		this.pos = pos;
		this.$$mask = $$mask;
		this.$$invalid = $$invalid;
	}

	private int $$mask;
	private int $$invalid;
	private boolean init;
	private BigDecimal context;
	private boolean initAsPct;
	private Clock element;
	private Clock pending;
	private PositionRecorder pos;

	@Override
	public final Object invoke(Object $$recs, Object $$beginPos) {
		// Remaps the 3-bit change flags of each argument
		int changed = this.$$mask | 1;
		// Bit 0 of changed is always set, and these two masks split out the middle and top bit of
		// every three-bit group.
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		// Example: mask 0b110 gives changed 0b111, lowBits 0b010 and highBits 0b100. Bit 0 stays,
		// the middle bit is 0b010 | 0b010, the top bit is 0b100 & 0b100, so the result stays
		// 0b111.
		Dispatcher.dispatch(this.init, this.context, this.initAsPct, this.element, this.pending, this.pos, (RecompositionState) $$recs, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.$$invalid);
		return getGlEsVersion.INSTANCE;
	}
}
