/*
 * SuggestionFilter subclass that adds nothing beyond a public no-argument constructor.
 */
package o;

class ShortcutHolder extends SuggestionFilter {
    public ShortcutHolder() {
    }
}
