/*
 * Single shared empty multimap built over an empty map; readResolve returns INSTANCE.
 */
package o;

class EmptyImmutableMultimap extends ImmutableMultimap<Object, Object> {
    static final EmptyImmutableMultimap INSTANCE = new EmptyImmutableMultimap();

    private EmptyImmutableMultimap() {
        super(ImmutableCollections.emptyMap(), 0, null);
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
