/*
 * Package member scope that answers lookups from a Java package scope first, then from
 * per-binary-class part scopes obtained through a lazy value. Each name-based lookup records the
 * name with the lookup tracker before searching. Collection lookups concatenate the Java results
 * with each part scope's results in array order and fall back to an empty set on null. The
 * name-set getters gather part names into an insertion-ordered set and then add the Java names.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeScope implements Scope {
   /**
    * Single-element delegated property descriptor that getScopes only null-checks before reading
    * the lazy value.
    */
   private static DelegatedProperty<Object>[] kotlinScopes = new DelegatedProperty[]{
      Reflections.property(
         new PropertyRefImpl(
            Reflections.classOf(CompositeScope.class), "kotlinScopes", "getKotlinScopes()[Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;"
         )
      )
   };
   /**
    * Resolver context supplying the storage manager, lookup tracker and deserialized resolver used
    * below.
    */
   final ResolverContext provider;
   /**
    * Package fragment this scope serves; lookups are recorded against it and its binary classes
    * feed the part scopes.
    */
   final JavaPackageFragment route;
   final JavaPackageScope delegate;
   /**
    * Lazy holder for the part-scope array, created from a loader bound to this scope and read only
    * through getScopes.
    */
   private final LazyValue lazyScopes;

   public CompositeScope(ResolverContext context, JavaPackage javaPackage, JavaPackageFragment packageFragment) {
      super();
      Checks.notNullParam(context, "");
      Checks.notNullParam(javaPackage, "");
      Checks.notNullParam(packageFragment, "");
      this.provider = context;
      this.route = packageFragment;
      this.delegate = new JavaPackageScope(context, javaPackage, this.route);
      this.lazyScopes = context.components.storageManager.createLazyValue(new KotlinScopesLoader(this));
   }

   /**
    * The order of the returned array fixes the order in which part scopes are searched and their
    * results concatenated.
    */
   private final Scope[] getScopes() {
      var scopes = this.lazyScopes;
      var property = kotlinScopes[0];
      Checks.notNullParam(scopes, "");
      Checks.notNullParam(property, "");
      return (Scope[])scopes.invoke();
   }

   @Override
   public final Classifier findClassifier(Identifier name, LookupSite location) {
      Checks.notNullParam(name, "");
      Checks.notNullParam(location, "");
      this.recordLookup(name, location);
      var javaScope = this.delegate;
      Checks.notNullParam(name, "");
      Checks.notNullParam(location, "");
      Classifier result = null;
      // A Java class match ends the search before any part scope is consulted.
      ClassSymbol javaClassifier = javaScope.findClass(name, (SourceClass)null);
      if (javaClassifier != null) {
         return (Classifier)javaClassifier;
      }

      // An expected declaration is only returned when no other scope has a match.
      for (Scope scope : getScopes()) {
         Classifier descriptor = scope.findClassifier(name, location);
         if (descriptor != null) {
            // A non-generic classifier, or a generic one that is not expected, is returned at
            // once; otherwise only the first expected match is kept. E.g. part A yields an
            // expected X and part B an actual Y: the result is Y.
            if (!(descriptor instanceof GenericClassifier) || !((Member)descriptor).isExpect()) {
               return descriptor;
            }

            if (result == null) {
               result = descriptor;
            }
         }
      }

      return result;
   }

   @Override
   public final Collection<VariableSymbol> findVariables(Identifier name, LookupSite location) {
      Checks.notNullParam(name, "");
      Checks.notNullParam(location, "");
      this.recordLookup(name, location);
      var javaScope = this.delegate;
      var scopes = getScopes();
      // Java variables come first, and concatInOrder appends each part scope's results behind
      // them.
      Collection result = ((Scope)javaScope).findVariables(name, location);

      for (Scope scope : scopes) {
         result = ScopeHelpers.concatInOrder(result, scope.findVariables(name, location));
      }

      Collection found = result;
      // A null concatenation is replaced by the empty set, so the result is never null.
      if (result == null) {
         found = (Collection)(Set)EmptyElements.INSTANCE;
      }

      return (Collection<VariableSymbol>)found;
   }

   @Override
   public final Collection<FunctionSymbol> findFunctions(Identifier name, LookupSite location) {
      Checks.notNullParam(name, "");
      Checks.notNullParam(location, "");
      this.recordLookup(name, location);
      var javaScope = this.delegate;
      var scopes = getScopes();
      Collection result = ((Scope)javaScope).findFunctions(name, location);

      for (Scope scope : scopes) {
         result = ScopeHelpers.concatInOrder(result, scope.findFunctions(name, location));
      }

      Collection found = result;
      if (result == null) {
         found = (Collection)(Set)EmptyElements.INSTANCE;
      }

      return (Collection<FunctionSymbol>)found;
   }

   @Override
   public final Collection<Descriptor> findDescriptors(KindFilter filter, UnaryFunction<? super Identifier, Boolean> nameFilter) {
      Checks.notNullParam(filter, "");
      Checks.notNullParam(nameFilter, "");
      var javaScope = this.delegate;
      var scopes = getScopes();
      // Unlike the name lookups, this walk records no lookup with the tracker.
      Collection result = ((Scope)javaScope).findDescriptors(filter, nameFilter);

      for (Scope scope : scopes) {
         result = ScopeHelpers.concatInOrder(result, scope.findDescriptors(filter, nameFilter));
      }

      Collection found = result;
      if (result == null) {
         found = (Collection)(Set)EmptyElements.INSTANCE;
      }

      return (Collection<Descriptor>)found;
   }

   @Override
   public final Set<Identifier> getSecondarySet() {
      var scopes = getScopes();
      // The LinkedHashSet drops duplicate names and keeps part-scope names ahead of the Java names
      // added afterwards.
      Collection names = new LinkedHashSet<>();

      for (Scope scope : scopes) {
         CollectionHelpers.addAll(names, (Iterable)scope.getSecondarySet());
      }

      Set result = (Set)names;
      result.addAll((Collection)this.delegate.getSecondarySet());
      return result;
   }

   @Override
   public final Set<Identifier> getVariableNames() {
      var scopes = getScopes();
      Collection names = new LinkedHashSet<>();

      for (Scope scope : scopes) {
         CollectionHelpers.addAll(names, (Iterable)scope.getVariableNames());
      }

      Set result = (Set)names;
      result.addAll((Collection)this.delegate.getVariableNames());
      return result;
   }

   @Override
   public final Set<Identifier> getClassifierNames() {
      Set names = ScopeNames.flatMapClassifierNames(ArrayHelpers.asIterable(this.getScopes()));
      // When the flattened part names are null, null is returned without the Java classifier
      // names.
      if (names != null) {
         names.addAll((Collection)this.delegate.getClassifierNames());
      }

      return (Set<Identifier>)names;
   }

   @Override
   public final void recordLookup(Identifier name, LookupSite location) {
      Checks.notNullParam(name, "");
      Checks.notNullParam(location, "");
      // Every name lookup passes through here, so the tracker sees each name against this package
      // fragment.
      LookupRecorder.record(this.provider.components.lookupTracker, location, (PackageDescriptor)this.route, name);
   }

   @Override
   public final String toString() {
      return "scope for " + this.route;
   }

   // Builds one scope per binary class of the package, skipping classes without a scope.
   static Scope[] createKotlinScopes(CompositeScope compositeScope) {
      LazyValue binaryClasses = compositeScope.route.binaryClasses;
      DelegatedProperty<Object> property = JavaPackageFragment.properties[0];
      Checks.notNullParam(binaryClasses, "");
      Checks.notNullParam(property, "");
      // Only the values of the fragment's lazily computed class map are used, in that map's
      // iteration order.
      Iterable partClasses = (Iterable)((java.util.Map)binaryClasses.invoke()).values();
      Collection partScopes = new ArrayList<>();

      for (BinaryClass partClass : (Iterable<BinaryClass>)partClasses) {
         Scope partScope = compositeScope.provider.components.deserializedResolver.createPackagePartScope(
            (PackageDescriptor)compositeScope.route, partClass
         );
         if (partScope != null) {
            partScopes.add(partScope);
         }
      }

      // The collected scopes pass through nonEmptyScopes before being copied into an array.
      return (Scope[])((Collection)ScopeHelpers.nonEmptyScopes((Iterable)(java.util.List)partScopes)).toArray(new Scope[0]);
   }
}
