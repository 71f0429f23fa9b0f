/*
 * Declares a module in a declaration tree: its dependency modules, package and subpackage lookup
 * by qualified name, typed capability lookup, built-in types, and whether it can see another
 * module's internals.
 */
package o;

import java.util.Collection;

public interface ModuleDecl extends DeclarationNode {

    java.util.List<ModuleDecl> getDependencies();

    Collection<QualifiedName> getSubPackages(QualifiedName qualifiedName, OneArgFunction<? super Identifier, Boolean> nameFilter);

    PackageView getPackage(QualifiedName qualifiedName);

    <T> T getCapability(CapabilityKey<T> capabilityKey);

    BuiltInTypes getBuiltIns();

    boolean canSeeInternalsOf(ModuleDecl moduleDecl);
}
