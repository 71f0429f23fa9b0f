/*
 * Resolves class requests through two memoized functions made from one StorageProvider. One maps
 * qualified names to empty package fragments through ThreadLockMapper. The other maps ClassRequest
 * keys to class models through ClassRequestMapper. resolve wraps a class id and a list of
 * type-parameter counts in a ClassRequest, and that request's equals and hashCode serve as the
 * lookup key. NotFoundClassDescriptor models a class that could not be found: it has generated
 * type parameters, Any as its only supertype, and empty scopes and member collections.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ClassRequestResolver {
    final StorageProvider storage;
    /**
     * Package-visible so ThreadLockMapper can read it through its owner when it builds each
     * package fragment.
     */
    final OwnerModule lock;
    /**
     * Name-to-fragment function; each computed entry is an EmptyPackageFragment tied to lock.
     */
    final MemoizedCall<QualifiedName, PackageFragment> requestToResult;
    private final MemoizedCall<ClassRequest, ClassModel> resolver;

    /**
     * Both mappers receive this resolver and read its fields only when they are invoked, which
     * happens after construction has assigned them.
     */
    public ClassRequestResolver(StorageProvider storageManager, OwnerModule deferredTypes) {
        Checks.checkNotNull(storageManager, "");
        Checks.checkNotNull(deferredTypes, "");
        this.storage = storageManager;
        this.lock = deferredTypes;
        this.requestToResult = storageManager.memoize(new ThreadLockMapper(this));
        this.resolver = storageManager.memoize(new ClassRequestMapper(this));


    }

    /**
     * Each call builds a fresh ClassRequest. Calls with an equal id and an equal counts list
     * produce equal keys for the memoized resolver.
     */
    public final ClassModel resolve(ClassIdentifier classId, java.util.List<Integer> typeParametersCount) {
        Checks.checkNotNull(classId, "");
        Checks.checkNotNull(typeParametersCount, "");
        return (ClassModel)this.resolver.invoke(new ClassRequestResolver.ClassRequest(classId, typeParametersCount));
    }

    /**
     * Key that combines a class id with its list of type-parameter counts.
     */
    static final class ClassRequest {
        final ClassIdentifier classId;
        final List<Integer> typeParametersCount;

        public ClassRequest(ClassIdentifier classId, List<Integer> typeParametersCount) {
            Checks.checkNotNull(classId, "");
            Checks.checkNotNull(typeParametersCount, "");
            this.classId = classId;
            this.typeParametersCount = typeParametersCount;
        }

        @Override
        public String toString() {
            return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParametersCount + ')';
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal requests hash equally; an id hashing to
            // 2 with a list hashing to 5 gives 2*31+5 = 67.
            int result = this.classId.hashCode();
            result = result * 31 + this.typeParametersCount.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ClassRequestResolver.ClassRequest)) {
                return false;
            } else {
                ClassRequestResolver.ClassRequest request = (ClassRequestResolver.ClassRequest)other;
                // Both fields must match. The list comparison is element by element, so [1, 0]
                // matches any other list holding 1 then 0.
                if (!Checks.areEqual(this.classId, request.classId)) {
                    return false;
                } else {
                    if (!Checks.areEqual(this.typeParametersCount, request.typeParametersCount)) {
                        return false;
                    }

                    return true;
                }
            }
        }
    }

    /**
     * Reports itself as a plain final class so callers can keep working with it, while every scope
     * and member collection it exposes is empty.
     */
    public static final class NotFoundClassDescriptor extends AbstractClassModel {
        private final boolean flag;
        private final List<TypeParamModel> typeParameters;
        private final ClassTypeCtor delegate;

        public NotFoundClassDescriptor(StorageProvider storageManager, DeclarationModel container, NameModel name, boolean isCompanion, int arity) {
            super(storageManager, container, name, SourceModel.NONE, false);
            Checks.checkNotNull(storageManager, "");
            Checks.checkNotNull(container, "");
            Checks.checkNotNull(name, "");
            this.flag = isCompanion;

            IntSpan span;
            // Only an arity equal to Integer.MIN_VALUE takes this branch, because for that value
            // arity - 1 would wrap around to Integer.MAX_VALUE.
            if (arity <= Integer.MIN_VALUE) {
                IntSpan.Factory factory = IntSpan.FACTORY;
                span = ((IntSpan.Factory) null).empty();
            } else {
                // Indices run from 0 to arity - 1; an arity of 3 gives 0, 1 and 2.
                span = new IntSpan(0, arity - 1);
            }

            Iterable<Integer> indices = (Iterable)span;
            Checks.checkNotNull(indices, "");
            // Presizes the list from the span's size when the span is a Collection, and otherwise
            // falls back to 10.
            int capacity = indices instanceof Collection ? ((Collection)indices).size() : 10;
            Collection<TypeParamModel> typeParams = (Collection)(new ArrayList<>(capacity));
            Iterator<Integer> iterator = indices.iterator();
            while(iterator.hasNext()) {
                // Relies on the span's iterator being an IntStepIterator so it can read primitive
                // ints.
                int index = ((IntStepIterator)iterator).nextInt();
                DeclarationModel owner = (DeclarationModel)this;
                AnnotationsModel.Holder holder = AnnotationsModel.HOLDER;
                AnnotationsModel annotations = AnnotationsModel.Holder.empty();
                VarianceKind variance = VarianceKind.INVARIANT;
                // Each parameter is named T plus its index, so an arity of 2 yields T0 and T1;
                // each is invariant, unannotated and owned by this descriptor.
                StringBuilder builder = (new StringBuilder()).append("T").append(index);
                String paramName = builder.toString();

                typeParams.add(TypeParamBuilder.create(owner, annotations, variance, new NameModel(paramName, false), index, storageManager));
            }

            this.typeParameters = (List)typeParams;
            ClassModel self = (ClassModel)this;
            // Runs after typeParameters is assigned, so a lookup through this descriptor can see
            // the generated list.
            List<TypeParamModel> declared = TypeParamLookup.collectTypeParameters(((ParameterizedDeclaration)this));
            // The only supertype is the default type of the module's built-in class named Any.
            PlainType anyType = DeclarationHelpers.moduleOf((DeclarationModel)this).builtInTypes().classNamed("Any").defaultType();
            Set anyTypes = Collections.singleton(anyType);
            Checks.checkValueNotNull(anyTypes, "");
            Collection supertypes = anyTypes;
            this.delegate = new ClassTypeCtor(self, declared, supertypes, storageManager);
        }

        @Override
        public final boolean isCompanion() {
            return this.flag;
        }

        @Override
        public final List<TypeParamModel> getDeclaredTypeParameters() {
            return this.typeParameters;
        }

        @Override
        public final TypeCtor getTypeConstructor() {
            return (TypeCtor)this.delegate;
        }

        /**
         * This and the flag queries below all report false, and the accessors that follow return
         * null: there is no primary constructor, inline representation or companion class.
         */
        @Override
        public final boolean isFunInterface() {
            return false;
        }

        @Override
        public final boolean isActualized() {
            return false;
        }

        @Override
        public final boolean isInnerClass() {
            return false;
        }

        @Override
        public final boolean isExpected() {
            return false;
        }

        @Override
        public final boolean isExternal() {
            return false;
        }

        @Override
        public final boolean isValueClass() {
            return false;
        }

        @Override
        public final boolean isInlineClass() {
            return false;
        }

        @Override
        public final ConstructorModel getPrimaryConstructor() {
            return null;
        }

        @Override
        public final InlineRepresentation<PlainType> getInlineRepresentation() {
            return null;
        }

        @Override
        public final ClassModel getCompanionClass() {
            return null;
        }

        @Override
        public final boolean isDataClass() {
            return false;
        }

        /**
         * Reported as final, of kind CLASS, with the default visibility.
         */
        @Override
        public final ModalityKind getModality() {
            return ModalityKind.FINAL;
        }

        @Override
        public final ClassifierKind getKind() {
            return ClassifierKind.CLASS;
        }

        @Override
        public final VisibilityModel getVisibility() {
            VisibilityModel visibility = Visibilities.DEFAULT_VISIBILITY;
            Checks.checkValueNotNull(visibility, "");
            return visibility;
        }

        @Override
        public final ScopeModel getStaticScope() {
            return (ScopeModel)ScopeModel.Empty.INSTANCE;
        }

        @Override
        public final AnnotationsModel getAnnotations() {
            AnnotationsModel.Holder holder = AnnotationsModel.HOLDER;
            return AnnotationsModel.Holder.empty();
        }

        /**
         * The refiner is checked for null but otherwise unused; the scope is empty either way.
         */
        @Override
        public final ScopeModel getMemberScope(TypeRefiner kotlinTypeRefiner) {
            Checks.checkNotNull(kotlinTypeRefiner, "");
            return (ScopeModel)ScopeModel.Empty.INSTANCE;
        }

        @Override
        public final String toString() {
            // Prints value() followed by a not-found marker.
            return "class " + this.value() + " (not found)";
        }

        @Override
        public final Collection<ConstructorModel> getConstructors() {
            // No constructors and no subclasses; both come back as shared empty collections.
            Collection constructors =  ((Set)NoElementsSet.INSTANCE);
            return constructors;
        }

        @Override
        public final Collection<ClassModel> getSubclasses() {
            Collection subclasses = (Collection)((List)NoElementsList.INSTANCE);
            return subclasses;
        }
    }
}
