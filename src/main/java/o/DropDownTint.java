/*
 * Holds one package-visible StartCompoundLayout field; the byte constructor ignores its argument.
 */
package o;

public final class DropDownTint {
	StartCompoundLayout startLayout;

	private DropDownTint() {
	}

	DropDownTint(byte marker) {
	}
}
