/*
 * A package view over one module for one qualified name. Fragments, emptiness and the member scope
 * are held as lazy values created on the given storage, so nothing is computed at construction.
 * The static access$600, access$700 and access$800 helpers compute those values. They return the
 * fragments found under the name in the module's fragment provider, whether that provider has
 * none, and a scope: empty for an empty package, otherwise every fragment's member scope chained
 * with a subpackage scope. Equality and hashing use only the module and the qualified name.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;

public class ViewScopeProvider extends DeclarationBase implements PackageView {
   /**
    * Property handles for fragments at index 0 and empty at index 1, filled in the static
    * initializer and null-checked next to each lazy read.
    */
   static PropertyHandle<Object>[] checks;

   final ModuleImpl owner;
   final QualifiedName parentView;
   final LazyValue fragmentsAccessor;
   final LazyValue emptyAccessor;
   private final Scope scope;

   @Override
   public final Declaration getContainer() {
      PackageView container;
      // The root package has no containing declaration.
      if (this.parentView.unsafeName.text.isEmpty()) {
         container = null;
      } else {
         ModuleImpl module = this.owner;
         // Otherwise the container is the package view for the parent name, taken from the
         // module's package table.
         QualifiedName parent = this.parentView.parent();
         RuntimeChecks.checkValue(parent, "");
         RuntimeChecks.checkParam(parent, "");
         // An invalid module is reported, but the lookup still goes ahead.
         if (!module.valid) {
            InvalidModule.report((Module) module);
         }
         container = module.packages.invoke(parent);
      }

      return (Declaration) container;
   }

   @Override
   public final Module getModule() {
      return (Module) this.owner;
   }

   public ViewScopeProvider(ModuleImpl owner, QualifiedName parentView, Storage channel) {
      super(annotationsOf(owner, parentView, channel), shortNameOf(parentView));
      this.owner = owner;
      this.parentView = parentView;
      // The lazy values are only created here; each is computed when first invoked.
      fragmentsAccessor = channel.lazyValue(new FragmentsLoader(this));
      emptyAccessor = channel.lazyValue(new EmptinessCheck(this));
      scope = (Scope) (new LazyScope(channel, new ScopeLoader(this)));
   }

   // Runs the parameter checks before the superclass constructor.
   private static AnnotationSet annotationsOf(ModuleImpl owner, QualifiedName parentView, Storage channel) {
      RuntimeChecks.checkParam(owner, "");
      RuntimeChecks.checkParam(parentView, "");
      RuntimeChecks.checkParam(channel, "");
      AnnotationSet.Companion companion = AnnotationSet.Companion;
      return AnnotationSet.Companion.empty();
   }

   private static SimpleName shortNameOf(QualifiedName parentView) {
      // A null short name is reported and then still returned.
      SimpleName name = parentView.unsafeName.shortName();
      if (name == null) {
         QualifiedName.reportNull(10);
      }

      return name;
   }

   @Override
   public final QualifiedName getQualifiedName() {
      return this.parentView;
   }

   @Override
   public final java.util.List<PackageFragment> getFragments() {
      LazyValue fragments = this.fragmentsAccessor;
      // The fragments lazy value is cast to a list of fragments.
      PropertyHandle<Object> property = checks[0];
      RuntimeChecks.checkParam(fragments, "");
      RuntimeChecks.checkParam(property, "");
      return (java.util.List) fragments.invoke();
   }

   @Override
   public final Scope getMemberScope() {
      return this.scope;
   }

   @Override
   public boolean equals(Object other) {
      PackageView view;

      if (other instanceof PackageView) {
         view = (PackageView) other;
      } else {
         view = null;
      }

      if (view == null) {
         return false;
      }
      // Any PackageView with the same qualified name and module counts as equal, not only this
      // class.
      return RuntimeChecks.areEqual(this.parentView, view.getQualifiedName())
              && RuntimeChecks.areEqual(this.owner, view.getModule());
   }

   @Override
   public int hashCode() {
      // Hashes the same two fields that equals compares, so equal views hash alike. Example: owner
      // hash 2 and name hash 5 give 2 * 31 + 5 = 67.
      return this.owner.hashCode() * 31 + this.parentView.hashCode();
   }

   @Override
   public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
      RuntimeChecks.checkParam(visitor, "");
      return visitor.visitPackageView((PackageView) this, data);
   }

   static java.util.List access$600(ViewScopeProvider provider) {
      // Asks the module's fragment provider for the fragments under this package name; the
      // validity check reports a problem but does not stop the call.
      ModuleImpl module = provider.owner;
      if (!module.valid) {
         InvalidModule.report((Module) module);
      }
      return FragmentQueries.fragmentsOf((FragmentProvider) (ModuleFragmentProvider) module.fragmentProvider.getValue(),
              provider.parentView);
   }

   static boolean access$700(ViewScopeProvider provider) {
      ModuleImpl module = provider.owner;
      if (!module.valid) {
         InvalidModule.report((Module) module);
      }
      // Emptiness is asked of the same fragment provider and the same name that the fragment list
      // uses.
      return FragmentQueries.isEmpty((FragmentProvider) (ModuleFragmentProvider) module.fragmentProvider.getValue(),
              provider.parentView);
   }

   static Scope access$800(ViewScopeProvider provider) {
      LazyValue emptyAccessor = provider.emptyAccessor;
      PropertyHandle<Object> property = ViewScopeProvider.checks[1];
      RuntimeChecks.checkParam(emptyAccessor, "");
      RuntimeChecks.checkParam(property, "");
      Scope result;
      // An empty package returns the shared empty scope without loading any fragments.
      if ((Boolean) emptyAccessor.invoke()) {
         result = (Scope) Scope.Empty.INSTANCE;
      } else {
         LazyValue fragmentsAccessor = provider.fragmentsAccessor;
         PropertyHandle<Object> fragmentsProperty = ViewScopeProvider.checks[0];
         RuntimeChecks.checkParam(fragmentsAccessor, "");
         RuntimeChecks.checkParam(fragmentsProperty, "");
         Iterable iterable = (Iterable) (java.util.List) fragmentsAccessor.invoke();
         RuntimeChecks.checkParam(iterable, "");
         // Presizes the list with the collection's size, or with 10 for an iterable that is not a
         // collection.
         int capacity = iterable instanceof Collection ? ((Collection) iterable).size() : 10;
         Collection scopes = (Collection) new ArrayList<>(capacity);
         for (PackageFragment fragment : (Iterable<PackageFragment>) iterable) {
            scopes.add(fragment.getMemberScope());
         }
         Collection scopeList = (Collection) (java.util.List) scopes;
         Module module = (Module) provider.owner;
         QualifiedName name = provider.parentView;
         // The subpackage scope is appended last, after one scope per fragment.
         java.util.List list = Lists.plus(scopeList, new SubpackageScope(module, name));
         ChainedScope.Companion companion = ChainedScope.Companion;
         // The scope's debug name combines the package name and the module name, for example
         // "package view scope for a.b in " followed by the module name.
         result = ChainedScope.Companion.create(new StringBuilder("package view scope for ")
                 .append(provider.parentView).append(" in ").append(provider.owner.getName()).toString(),
                 (Iterable) list);
      }
      return result;
   }

   @Override
   public final boolean isEmpty() {
      LazyValue empty = this.emptyAccessor;
      // Uses the same lazy emptiness value as the member-scope builder, so both give the same
      // answer.
      PropertyHandle<Object> property = checks[1];
      RuntimeChecks.checkParam(empty, "");
      RuntimeChecks.checkParam(property, "");
      return (Boolean) empty.invoke();
   }

   static {
      // The handles are built in the order fragments, then empty, which matches indices 0 and 1
      // used above.
      PropertyHandle[] properties = new PropertyHandle[]{Reflect.property((PropertyRef) (new PropertyRefImpl((DeclarationContainer) Reflect.classOf(ViewScopeProvider.class), "fragments", "getFragments()Ljava/util/List;"))), Reflect.property((PropertyRef) (new PropertyRefImpl((DeclarationContainer) Reflect.classOf(ViewScopeProvider.class), "empty", "getEmpty()Z")))};
      checks = properties;
   }
}
