package o;

final class ParseState {
    /**
     * The no-argument form falls back to the empty registry.
     */
    ParseState() {
        registry = ExtensionRegistry.EMPTY_REGISTRY;
    }

    ParseState(ExtensionRegistry registry) {
        // Rejects a null registry
        registry.getClass();
        this.registry = registry;
    }

    /**
     * Extension registry for parsing extensions.  Defaults to empty.
     */
    public final ExtensionRegistry registry;

    /**
     * Mutable parse fields, which start at Java defaults: zero, or null for value.
     */
    public int tag;

    public int count;

    public Object value;

    public long timestamp;
}
