/*
 * Adapts a two-argument invoke into a Stepper.step call on the values captured at construction:
 * the first argument must be a StepState, the second is unused, and getGlEsVersion.INSTANCE is
 * always returned.
 */
package o;

import java.math.BigDecimal;

public final class ChunkedInvoker implements setOriginatingUid {

	private BigDecimal scale;
	private Mapper first;
	private Mapper second;
	private int flags;

	public ChunkedInvoker(BigDecimal scale, Mapper first, Mapper second, int flags) {
		super();
		this.scale = scale;
		this.first = first;
		this.second = second;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object p0, Object page) {
		final BigDecimal scale = this.scale;
		final Mapper first = this.first;
		final Mapper second = this.second;
		final int flags = this.flags;
		// Bit 0 is always forced on; for example flags 0 reaches Stepper.step as 1.
		final int changed = flags | 1;
		final int low = 0x12492492 & changed;
		final int high = 0x24924924 & changed;
		// Rearranges the packed flag bits before passing them on
		Stepper.step(scale, first, second, (StepState) p0,
				changed & 0xc9249249 | (high >> 1 | low) | low << 1 & high);

		return getGlEsVersion.INSTANCE;
	}

}
