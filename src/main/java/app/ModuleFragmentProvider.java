/*
 * Supplies package fragments for a module by name. lookupFragment asks the finder for the package,
 * then uses a storage-manager cache that builds a fragment through FragmentCreator when the name
 * is not yet cached. subPackagesOf, packageFragments and collectPackageFragments each wrap that
 * lookup. Each falls back to an empty result or adds nothing when no fragment comes back. isEmpty
 * queries the finder directly and never touches the cache.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ModuleFragmentProvider implements FragmentProvider {
    final ResolverContext context;
    private final ValueCache<QualifiedName, PackageFragment> moduleResolver;

    public ModuleFragmentProvider(ResolverComponents components) {
        NullChecks.checkParameter(components, "");
        // The context starts with an empty type-parameter lookup and a lazy value already holding
        // null.
        this.context = new ResolverContext(components, TypeParameterLookup.Empty.INSTANCE, new InitializedLazyValue<>(null));
        // The cache is keyed by qualified name, so repeated lookups of one name can reuse the same
        // fragment.
        this.moduleResolver = this.context.components.storageManager.createCache();
    }

    @Override
    public final Collection<QualifiedName> subPackagesOf(QualifiedName name, UnaryFunction<? super QualifiedName, Boolean> filter) {
        List<QualifiedName> subPackages;
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(filter, "");
        PackageFragment fragment = lookupFragment(name);
        if (fragment != null) {
            subPackages = fragment.subPackages.invoke();
        } else {
            subPackages = null;
        }
        // Both a missing fragment and a null sub-package list give the shared empty list. The
        // filter is only null-checked and is not applied.
        return subPackages == null ? (List) EmptyReadOnlyList.INSTANCE : subPackages;
    }

    @Override
    @DeprecatedApi
    public final List<PackageFragment> packageFragments(QualifiedName name) {
        NullChecks.checkParameter(name, "");
        PackageFragment fragment = lookupFragment(name);
        if (fragment != null) {
            // A found fragment is returned as a one-element list.
            List<PackageFragment> fragments = Collections.singletonList(fragment);
            NullChecks.checkValue(fragments, "");
            return fragments;
        }
        return (List) EmptyReadOnlyList.INSTANCE;
    }

    @Override
    public final void collectPackageFragments(QualifiedName name, Collection<FragmentDescriptor> collection) {
        NullChecks.checkParameter(name, "");
        NullChecks.checkParameter(collection, "");
        PackageFragment fragment = lookupFragment(name);
        NullChecks.checkParameter(collection, "");
        if (fragment != null) {
            collection.add(fragment);
        }
    }

    @Override
    public final boolean isEmpty(QualifiedName name) {
        NullChecks.checkParameter(name, "");
        // True exactly when the finder returns null for the name; no fragment is built.
        return this.context.components.finder.findPackage(name) == null;
    }

    private final PackageFragment lookupFragment(QualifiedName name) {
        JavaPackageInfo packageInfo = this.context.components.finder.findPackage(name);
        // The finder runs on every call, before the cache is consulted. Its result is handed to
        // FragmentCreator for use if the name is missing.
        return this.moduleResolver.computeIfAbsent(name, new FragmentCreator(this, packageInfo));
    }

    @Override
    public final String toString() {
        return "LazyJavaPackageFragmentProvider of module " + this.context.components.module;
    }

    // Builds the fragment for a found package
    static PackageFragment access$600(ModuleFragmentProvider provider, JavaPackageInfo packageInfo) {
        return new PackageFragment(provider.context, packageInfo);
    }
}
