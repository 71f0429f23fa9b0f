/*
 * Captures the arguments of a Dispatcher.dispatchWithResult call and replays it when invoked. The
 * first invoke argument is cast to RecompositionState. The stored mask is rewritten before the
 * call. The second argument is not used, and getGlEsVersion.INSTANCE is returned once the call
 * completes.
 */
package o;

public final class BackstackDispatchFunction implements BinaryInvoker {
	public BackstackDispatchFunction(Backstack backstack, Clock context, Resolver backstackResolver, Clock parentContext, it.prima.feature.payment.methodscarousel.PaymentMethodsView.Content preContent, PositionRecorder pos, int $$mask, int $$invalid) {
		super();
		this.backstack = backstack;
		this.context = context;
		this.backstackResolver = backstackResolver;
		this.parentContext = parentContext;
		this.preContent = preContent;
		this.pos = pos;
		this.$$mask = $$mask;
		this.$$invalid = $$invalid;
	}

	private int $$mask;
	private int $$invalid;
	private Backstack backstack;
	private Clock context;
	private Resolver backstackResolver;
	private Clock parentContext;
	private it.prima.feature.payment.methodscarousel.PaymentMethodsView.Content preContent;
	private PositionRecorder pos;

	@Override
	public final Object invoke(Object $$recs, Object $$beginPos) {
		// Remaps the 3-bit change flags of each argument
		int changed = this.$$mask | 1;
		// The line above forces bit 0 on. lowBits keeps bits 1, 4, 7 and so on, the middle bit of
		// each three-bit group. highBits keeps bits 2, 5, 8 and so on, the top bit of each group.
		int lowBits = 0x12492492 & changed;
		int highBits = 0x24924924 & changed;
		// Bits 0, 3, 6 and so on, and bits 30 and 31, pass through unchanged. Each group's middle
		// bit becomes middle OR top, and its top bit becomes middle AND top. Example: mask
		// 0b100000 gives changed 0b100001 and highBits 0b100000, so the result is 0b010001 = 17.
		Dispatcher.dispatchWithResult(this.backstack, this.context, this.backstackResolver, this.parentContext, this.preContent, this.pos, (RecompositionState) $$recs, changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, this.$$invalid);
		return getGlEsVersion.INSTANCE;
	}
}
