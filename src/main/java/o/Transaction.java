/*
 * A WrappedCursor that also reports thickness, rotation and a listener.
 */
package o;

public interface Transaction extends WrappedCursor  {
	Thickness thickness();
	Rotation rotation();
	NonExclusiveListener listener();
}
