/*
 * Turns a Resolver.Input into a Resolver.Output node. It finds the container through the outer
 * type when possible, and otherwise through the resolver's name-based fallback.
 */
package o;

class ResolverTransformer implements Transformer {
    private final Resolver resolver;

    @Override
    public Object invoke(Object obj) {
        Resolver resolver = this.resolver;
        Resolver.Input input = (Resolver.Input) obj;
        Preconditions.checkNotNull(input, "");
        TypeRef typeRef = input.type;
        java.util.List list = input.list;
        if (typeRef.isUnresolved) {
            StringBuilder stringBuilder = new StringBuilder("Unresolved local class: ");
            stringBuilder.append(typeRef);
            throw new UnsupportedOperationException(stringBuilder.toString());
        }
        TypeRef outer = typeRef.getOuter();
        ResolvedNode resolved;
        AbstractResolverCursor cursor;
        // The outer type is matched against the list without its first entry; for example, list
        // [3, 5] resolves the outer with [5]. A null match or a missing outer type falls back to a
        // lookup by the type's name.
        if (outer != null && (resolved = resolver.resolveMatch(outer, Lists.skip((Iterable) list, 1))) != null) {
            cursor = (AbstractResolverCursor) resolved;
        } else {
            cursor = resolver.fallback.invoke(typeRef.name);
        }
        // True whenever the descriptor's parent path has any text.
        boolean hasParent = !typeRef.descriptor.getParent().path.text.isEmpty();
        KeyType keyType = resolver.keyType;
        Container container = (Container) cursor;
        SimpleName shortName = typeRef.descriptor.path.getShortName();
        // The first list entry, or 0 when the list is empty
        Number first = (Integer) (list.isEmpty() ? null : list.get(0));
        // For example, [3, 5] gives 3; a first entry that is not an Integer fails the cast.
        int firstValue = first != null ? first.intValue() : 0;
        return (ResolvedNode) new Resolver.Output(keyType, container, shortName, hasParent, firstValue);
    }

    public ResolverTransformer(Resolver resolver) {
        this.resolver = resolver;
    }
}
