/*
 * Holds one eagerly created PrimaryComponent and one SecondaryComponent in static fields and
 * returns the same instances on every call.
 */
package app;

public final class ComponentInstances {
	private static final PrimaryComponent first = new PrimaryComponent();
	private static final SecondaryComponent second = new SecondaryComponent();

	public static final PrimaryComponent first() {
		return first;
	}

	public static final SecondaryComponent second() {
		return second;
	}
}
