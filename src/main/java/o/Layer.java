/*
 * Contract for a nested layer node that exposes bounds, depth, effect and visibility state, and
 * supports attaching and copying.
 */
package o;

import java.util.Collection;

public interface Layer extends Sized, Named {
	Bounds bounds();

	Layer attach(Bounds bounds, Pivot pivot, int index);

	Layer copy();

	@Override
	Collection<Layer> children();

	int depth();

	Effect effect();

	boolean isEnabled();

	boolean isValid();

	boolean isVisible();
}
