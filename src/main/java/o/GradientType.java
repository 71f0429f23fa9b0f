/*
 * Finds the class entry for a class key by one of three routes. A key of source origin that has a
 * qualified name goes to the source lookup. A nested key first resolves its outer class
 * recursively, then searches that class's inner scope by short name. Any other named key asks the
 * first provider registered for its parent name. Every dead end returns null.
 */
package o;

import java.util.List;

public final class GradientType {
    public final ProviderIndex resolver;
    private final SourceLookup transform;

    public GradientType(ProviderIndex resolver, SourceLookup transform) {
        Utility.checkParameter(resolver, "");
        Utility.checkParameter(transform, "");
        this.resolver = resolver;
        this.transform = transform;
    }

    public final ClassEntry resolve(ClassKey key) {
        Utility.checkParameter(key, "");
        QualifiedName name = key.qualifiedName();
        // Source origin wins even when an outer key is also present.
        if (name != null && key.origin() == Origin.SOURCE) {
            return this.transform.find(name);
        }
        ClassKey outerKey = key.outerKey();
        if (outerKey != null) {
            ClassEntry outer = resolve(outerKey);
            NameScope scope = outer != null ? outer.innerScope() : null;
            ScopeEntry entry = scope != null ? scope.findEntry(key.shortName(), LookupOrigins.FROM_JAVA_LOADER) : null;
            if (entry instanceof ClassEntry) {
                return (ClassEntry) entry;
            }
            return null;
        } else if (name == null) {
            return null;
        } else {
            ProviderIndex index = this.resolver;
            QualifiedName parent = name.parent();
            Utility.checkReturned(parent, "");
            List<ClassProvider> providers = index.providersFor(parent);
            Utility.checkParameter(providers, "");
            // Only the first provider is consulted; an empty list yields null.
            ClassProvider provider = providers.isEmpty() ? null : providers.get(0);
            if (provider != null) {
                return provider.provide(key);
            }
            return null;
        }
    }
}
