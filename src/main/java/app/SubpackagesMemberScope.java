/*
 * Member scope that lists the direct subpackages of a parent package as package views supplied by
 * a PackageProvider. getContributedDeclarations returns an empty list unless the kind filter
 * includes packages, and also when the parent is the root and top-level packages are excluded.
 * Otherwise it asks the provider for subpackage names and keeps those whose short name passes
 * nameFilter and is not special. For each kept name it builds the child name, looks up its package
 * and drops empty ones. getNames always returns the empty set.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class SubpackagesMemberScope extends BaseMemberScope {
    private final PackageProvider delegate;
    private final QualifiedName parent;

    public SubpackagesMemberScope(PackageProvider packageProvider, QualifiedName qualifiedName) {
        NullChecks.checkParameter((Object) packageProvider, "");
        NullChecks.checkParameter((Object) qualifiedName, "");
        this.delegate = packageProvider;
        this.parent = qualifiedName;
    }

    @Override
    public final Collection<Declaration> getContributedDeclarations(KindFilter tmp, UnaryFunction<? super Name, Boolean> nameFilter) {
        NullChecks.checkParameter((Object) tmp, "");
        NullChecks.checkParameter((Object) nameFilter, "");
        // Continues only when the filter's kind mask shares a bit with the packages mask.
        if ((KindFilter.packagesMask() & tmp.kindMask) != 0) {
            // An empty path text means the parent is the root package.
            if (this.parent.path.text.isEmpty() && tmp.excludes.contains(KindExclude.TopLevelPackages.INSTANCE)) {
                return (List) EmptyList.INSTANCE;
            }
            PackageView packageView;
            Collection<QualifiedName> subPackages = this.delegate.getSubPackagesOf(this.parent, nameFilter);
            // Sized to the subpackage count as an upper bound, since filtered and empty packages
            // are left out.
            Collection arrayList = new ArrayList(subPackages.size());
            for (QualifiedName subPackage : subPackages) {
                Name shortName = subPackage.path.shortName();
                if (shortName == null) {
                    QualifiedName.reportNull(9);
                }
                NullChecks.checkValue(shortName, "");
                // Each short name is checked against nameFilter before any package lookup.
                if (((Boolean) nameFilter.invoke(shortName)).booleanValue()) {
                    Collection arrayList2 = (Collection) arrayList;
                    NullChecks.checkParameter(shortName, "");
                    if (shortName.special) {
                        // Special names produce no package view.
                        packageView = null;
                    } else {
                        PackageProvider packageProvider = this.delegate;
                        QualifiedName parentName = this.parent;
                        if (shortName == null) {
                            QualifiedName.reportNull(8);
                        }
                        // The child name is the parent's path extended by the short name, with the
                        // parent name passed along.
                        QualifiedName childName = new QualifiedName(parentName.path.child(shortName), parentName);
                        NullChecks.checkValue(childName, "");
                        PackageView view = packageProvider.getPackage(childName);
                        // Packages the provider reports as empty are left out of the result.
                        packageView = view.isEmpty() ? null : view;
                    }
                    NullChecks.checkParameter((java.lang.Object) arrayList2, "");
                    if (packageView != null) {
                        arrayList2.add(packageView);
                    }
                }
            }
            return (List) arrayList;
        }
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final Set<Name> getNames() {
        return (Set) EmptySet.INSTANCE;
    }

    @Override
    public String toString() {
        // Produces text such as "subpackages of " followed by the parent name, " from " and the
        // provider.
        return "subpackages of " + this.parent + " from " + this.delegate;
    }
}
