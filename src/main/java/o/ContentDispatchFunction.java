/*
 * Replays Dispatcher.dispatchContent with the captured content and PositionRecorder when invoked.
 * It uses the first argument as the RecompositionState and passes a rewritten mask and the stored
 * invalid value.
 */
package o;

public final class ContentDispatchFunction implements BinaryInvoker {
	public ContentDispatchFunction(it.prima.feature.payment.methodscarousel.PaymentMethodsView.Content content, PositionRecorder pos, int $$mask, int $$invalid) {
		super();
		this.content = content;
		this.pos = pos;
		this.$$mask = $$mask;
		this.$$invalid = $$invalid;
	}

	private int $$mask;
	private int $$invalid;
	private it.prima.feature.payment.methodscarousel.PaymentMethodsView.Content content;
	private PositionRecorder pos;

	@Override
	public final Object invoke(Object recs, Object $$beginPos) {
		// Remaps the 3-bit change flags of each argument
		int changed = this.$$mask | 1;
		// Bit 0 of changed is forced on, and the masks pick each three-bit group's middle and top
		// bit.
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		// Example: mask 0b010 gives changed 0b011, lowBits 0b010 and highBits 0. The middle bit
		// survives and the top bit stays clear, so 3 is passed.
		Dispatcher.dispatchContent(this.content, this.pos, (RecompositionState) recs, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.$$invalid);
		return getGlEsVersion.INSTANCE;
	}
}
