/*
 * Function object that re-runs ComposableContent.render with a captured key, state, options and
 * change bits, passing along the composer it is invoked with.
 */
package app;

public final class RecompositionInvoker implements TwoArgFunction {
	private int key;
	private RenderState loader;
	private RenderOptions owner;
	private int changedBits;

	public final Object invoke(Object first, Object second) {
		int currentKey = key;
		RenderState currentLoader = loader;
		RenderOptions currentOwner = owner;
		int bits = changedBits;
		ComposerHandle composer = (ComposerHandle)first;
		// The second argument is only cast; its value is never read.
		Integer ignored = (Integer)second;
		// set the lowest bit and remap the change flag groups
		bits |= 1;
		// Bits under the 0x24924924 mask move down one place: changedBits 4 becomes 5 after the
		// first step and 3 after the remap, while changedBits 0 reaches render as 1.
		int lowBits = 0x12492492 & bits;
		int highBits = 0x24924924 & bits;
		bits = bits & 0xC9249249 | (lowBits | highBits >> 1) | lowBits << 1 & highBits;
		ComposableContent.render(currentKey, currentLoader, currentOwner, composer, bits);
		return UnitValue.INSTANCE;
	}

	public RecompositionInvoker(int key, RenderState loader, RenderOptions owner, int changedBits) {
		this.key = key;
		this.loader = loader;
		this.owner = owner;
		this.changedBits = changedBits;
	}
}
