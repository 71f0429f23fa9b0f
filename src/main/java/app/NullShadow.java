/*
 * TextLookup that ignores both arguments and returns null for every pair.
 */
package app;

public final class NullShadow implements TextLookup {
    @Override // app.TextLookup
    public final String lookup(String first, String second) {
        return null;
    }
}
