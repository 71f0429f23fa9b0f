/*
 * Immutable named item whose name is the key passed to its constructor.
 */
package o;

public final class StringKeyHolder implements NamedItem {
    private final String key;

    public StringKeyHolder(String key) {
        this.key = key;
    }

    @Override
    public final String getName() {
        return this.key;
    }
}
