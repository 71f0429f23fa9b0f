/*
 * Builds a single ThemeSpec named Light, with the default transparent color, when the class loads,
 * and returns that same instance from theme().
 */
package app;

public final class ThemeHolder {
	private static final ThemeSpec theme;

	static {
		ColorValues.Defaults defaults = ColorValues.Defaults.INSTANCE;
		long transparent = ColorValues.Defaults.transparent;
		theme = new ThemeSpec("Light", "Transparent", "", transparent, null);
	}

	public static final ThemeSpec theme() {
		return theme;
	}
}
