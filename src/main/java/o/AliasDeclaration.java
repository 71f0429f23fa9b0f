/*
 * Models a declaration backed by a proto message, name, type and requirement tables and a source
 * container. Its two focus types, parameter list and fallback type stay unset until setFocuses
 * runs, and each getter for them routes a null field through Checks.throwUninitialized before
 * returning. setFocuses stores the parameters and both focuses, then derives pages and the
 * fallback type, whose scope comes from the class declaration reached through the secondary focus.
 * substitute builds a fresh instance over the same proto and tables and completes it with
 * setFocuses using substituted types.
 */
package o;

public final class AliasDeclaration extends AbstractAliasDeclaration implements SerializedMember {
   private final SourceContainer capacity;
   private final RequirementTable clip;
   private final NameTable matrix;
   private final TypeTable receiver;
   private final ProtoModel.AliasProto parcel;
   /**
    * pages, primaryFocus, secondaryFocus and cachedFallback are null from construction until
    * setFocuses assigns them.
    */
   private java.util.List<? extends TypeParameter> pages;
   private ResolvedType primaryFocus;
   private ResolvedType secondaryFocus;
   private ResolvedType cachedFallback;

   @Override
   public final ProtoMessage getProto() {
      return (ProtoMessage)this.parcel;
   }

   // Returns this when there is nothing to substitute, otherwise a copy with both types substituted.
   @Override
   public final ClassifierDeclaration substitute(TypeSubstitution substitution) {
      Checks.checkParameter(substitution, "");
      DeclarationNode result;
      if (substitution.mapping.isEmpty()) {
         result = (DeclarationNode)this;
      } else {
         Storage storage = this.getStorage();
         ParentDeclaration parent = this.getParent();
         Checks.checkValue(parent, "");
         DeclarationAnnotations annotations = this.getAnnotations();
         Checks.checkValue(annotations, "");
         DeclarationName name = this.getName();
         Checks.checkValue(name, "");
         Visibility visibility = this.getVisibility();
         // The copy receives the same proto and table references as this instance; only its focus
         // types will differ.
         ProtoModel.AliasProto parcel = this.parcel;
         NameTable matrix = this.matrix;
         TypeTable receiver = this.receiver;
         RequirementTable clip = this.clip;
         SourceContainer capacity = this.capacity;
         // The new instance has no focuses yet, so it is incomplete until the setFocuses call
         // below runs on it.
         AliasDeclaration copy = new AliasDeclaration(storage, parent, annotations, name, visibility, parcel, matrix, receiver, clip, capacity);
         // Declared parameters are carried over unchanged; only the two focus types go through the
         // substitution.
         java.util.List<TypeParameter> parameters = this.getDeclaredParameters();
         ResolvedType primary = this.primaryFocus;
         ResolvedType primaryValue = primary;
         if (primary == null) {
            Checks.throwUninitialized("");
            primaryValue = null;
         }

         // Each focus is substituted in INVARIANT position, then converted back to a ResolvedType
         // through TypeConversions.
         BaseType substitutedPrimary = substitution.substitute((BaseType)primaryValue, TypeVariance.INVARIANT);
         Checks.checkValue(substitutedPrimary, "");
         primary = TypeConversions.asResolvedType(substitutedPrimary);
         ResolvedType secondary = this.secondaryFocus;
         ResolvedType secondaryValue = secondary;
         if (secondary == null) {
            Checks.throwUninitialized("");
            secondaryValue = null;
         }

         BaseType substitutedSecondary = substitution.substitute((BaseType)secondaryValue, TypeVariance.INVARIANT);
         Checks.checkValue(substitutedSecondary, "");
         // Calling setFocuses on the copy also recomputes its pages and fallback from the
         // substituted secondary focus.
         copy.setFocuses(parameters, primary, TypeConversions.asResolvedType(substitutedSecondary));
         result = (DeclarationNode)copy;
      }

      return (ClassifierDeclaration)result;
   }

   public AliasDeclaration(Storage storage, ParentDeclaration parent, DeclarationAnnotations annotations, DeclarationName name, Visibility visibility, ProtoModel.AliasProto parcel, NameTable matrix, TypeTable receiver, RequirementTable clip, SourceContainer capacity) {
      super(storage, parent, annotations, name, SourceElement.NONE, visibility);
      Checks.checkParameter(storage, "");
      Checks.checkParameter(parent, "");
      Checks.checkParameter(annotations, "");
      Checks.checkParameter(name, "");
      Checks.checkParameter(visibility, "");
      Checks.checkParameter(parcel, "");
      Checks.checkParameter(matrix, "");
      Checks.checkParameter(receiver, "");
      // capacity is the one argument stored without a null check, so getSourceContainer can return
      // null.
      Checks.checkParameter(clip, "");
      SourceElement source = SourceElement.NONE;
      Checks.checkValue(source, "");
      this.parcel = parcel;
      this.matrix = matrix;
      this.receiver = receiver;
      this.clip = clip;
      this.capacity = capacity;
   }

   @Override
   public final NameTable getNameTable() {
      return this.matrix;
   }

   @Override
   public final TypeTable getTypeTable() {
      return this.receiver;
   }

   @Override
   public final SourceContainer getSourceContainer() {
      return this.capacity;
   }

   @Override
   public final ResolvedType getPrimaryFocus() {
      // A read before setFocuses sends the null field through Checks.throwUninitialized.
      ResolvedType primary = this.primaryFocus;
      ResolvedType result = primary;
      if (primary == null) {
         Checks.throwUninitialized("");
         result = null;
      }

      return result;
   }

   @Override
   public final ResolvedType getSecondaryFocus() {
      ResolvedType secondary = this.secondaryFocus;
      ResolvedType result = secondary;
      if (secondary == null) {
         Checks.throwUninitialized("");
         result = null;
      }

      return result;
   }

   public final void setFocuses(java.util.List<? extends TypeParameter> parameters, ResolvedType primary, ResolvedType secondary) {
      Checks.checkParameter(parameters, "");
      Checks.checkParameter(primary, "");
      Checks.checkParameter(secondary, "");
      // Order matters: parameters and both focuses must be stored first, because collectParameters
      // and getClassDeclaration below read them.
      this.setDeclaredParameters(parameters);
      this.primaryFocus = primary;
      this.secondaryFocus = secondary;
      this.pages = TypeParameterUtils.collectParameters((ParameterizedDeclaration)this);
      Classifier classifier = (Classifier)this;
      ClassDeclaration declaration = this.getClassDeclaration();
      Scope scope;
      if (declaration != null) {
         scope = declaration.getScope();
      } else {
         scope = null;
      }

      Scope resolvedScope;
      // When the secondary focus yields no class declaration, or that declaration has no scope,
      // Scope.Empty.INSTANCE is used so TypeFactory always receives a scope.
      if (scope != null) {
         resolvedScope = scope;
      } else {
         resolvedScope = (Scope)Scope.Empty.INSTANCE;
      }

      // The fallback type is built from this declaration as the classifier, with a
      // DefaultTypeProvider that wraps this instance.
      ResolvedType fallback = TypeFactory.create(classifier, resolvedScope, new DefaultTypeProvider(this));
      Checks.checkValue(fallback, "");
      this.cachedFallback = fallback;
   }

   @Override
   public final ClassDeclaration getClassDeclaration() {
      ResolvedType secondary = this.secondaryFocus;
      ClassDeclaration result = null;
      if (secondary == null) {
         Checks.throwUninitialized("");
         secondary = null;
      }

      ClassDeclaration found;
      lookup: {
         // An error-type secondary focus gives null; otherwise the result is the declaration
         // behind its type constructor, if that declaration is a ClassDeclaration.
         if (!TypeChecks.isError((BaseType)secondary)) {
            BaseType secondaryType = this.secondaryFocus;
            if (secondaryType == null) {
               Checks.throwUninitialized("");
               secondaryType = null;
            }

            Classifier classifier = secondaryType.getConstructor().getDeclaration();
            found = result;
            // The labelled break exits with result still null when the constructor's declaration
            // is some other kind of classifier.
            if (!(classifier instanceof ClassDeclaration)) {
               break lookup;
            }

            found = (ClassDeclaration)classifier;
         } else {
            found = null;
         }

         result = found;
      }

      return result;
   }

   @Override
   public final ResolvedType getFallbackFocus() {
      ResolvedType fallback = this.cachedFallback;
      ResolvedType result = fallback;
      if (fallback == null) {
         Checks.throwUninitialized("");
         result = null;
      }

      return result;
   }

   @Override
   public final java.util.List<TypeParameter> getPages() {
      // The list from collectParameters is returned as a raw List, so its element type is not
      // checked here.
      java.util.List pages = this.pages;
      java.util.List result = pages;
      if (pages == null) {
         Checks.throwUninitialized("");
         result = null;
      }

      return result;
   }
}
