/*
 * Holds a theme and two tints, each passed through Preconditions.checkNotNull first; the first
 * tint argument is stored as light and the second as dark.
 */
package app;

final class ColorSet
{
    final Theme base;
    final Tint dark;
    final Tint light;
    
    public ColorSet(final Theme theme, final Tint tint, final Tint tint2) {
        Preconditions.checkNotNull(theme, "");
        Preconditions.checkNotNull(tint, "");
        Preconditions.checkNotNull(tint2, "");
        this.base = theme;
        this.light = tint;
        this.dark = tint2;
    }
}
