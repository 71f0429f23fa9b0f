/*
 * Wraps a class descriptor and presents it with a type substitution applied, computing the
 * substituted parts lazily. Most queries go straight to the delegate. Those that involve types
 * (type constructor, member scopes, constructors, value representation) run through
 * substitution(), which builds and caches a substitutor for the delegate's type parameters and
 * fills the parameter lists as a side effect. When the wrapped substitution is empty, those
 * queries return the delegate's own results unchanged. Null arguments and null results are
 * reported through fail(), which throws with a message chosen by a numeric code.
 */
package core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class SubstitutingDescriptor extends AbstractClassDescriptor {
    /**
     * Set on the first call to substitution(); for an empty substitution it is the wrapped
     * substitutor itself.
     */
    private TypeSubstitutor cachedSubstitution;
    /**
     * Substituted type constructor, built once by getTypeConstructor and only when the
     * substitution is non-empty.
     */
    private TypeConstructor cachedScope;
    /**
     * The entries of allMembers whose isClosed() is false; this is what getDeclaredTypeParameters
     * returns.
     */
    private List<TypeParameterDescriptor> openMembers;
    /**
     * Parameter list handed to substituteTypeParameters; it stays null until substitution() runs
     * with a non-empty substitution.
     */
    private List<TypeParameterDescriptor> allMembers;
    
    private final AbstractClassDescriptor delegate;
    private final TypeSubstitutor substitutor;

    /**
     * Stores both arguments as given; every substitution-dependent method first checks whether
     * substitutor.substitution is empty.
     */
    public SubstitutingDescriptor(AbstractClassDescriptor delegate, TypeSubstitutor substitutor) {
        this.delegate = delegate;
        this.substitutor = substitutor;
    }

    // Builds the substitutor for the delegate's type parameters once and caches it.
    private TypeSubstitutor substitution() {
        if (this.cachedSubstitution == null) {
            // In the empty case the wrapped substitutor is reused, and allMembers and openMembers
            // stay null.
            if (this.substitutor.substitution.isEmpty()) {
                this.cachedSubstitution = this.substitutor;
            } else {
                List<TypeParameterDescriptor> typeParams = this.delegate.getTypeConstructor().getParameters();
                // Presized to the delegate's parameter count; substituteTypeParameters receives
                // this list, and afterwards the list is read as the substituted parameters.
                this.allMembers = new ArrayList<>(typeParams.size());
                TypeSubstitution type = this.substitutor.substitution;
                if (type == null) {
                    TypeSubstitutor.reportNull(8);
                }
                this.cachedSubstitution = TypeParameterSubstitutor.substituteTypeParameters(typeParams, type, this, this.allMembers);
                // Keeps only the parameters that are not closed; for example, three parameters
                // with one closed gives a two-element openMembers.
                this.openMembers = CollectionUtils.filter((Iterable) this.allMembers, (Mapper) new Mapper() {

                    @Override
                    public Object invoke(Object descriptor) {
                        return !((TypeParameterDescriptor) descriptor).isClosed();
                    }
                });
            }
        }
        return this.cachedSubstitution;
    }

    /**
     * Layers a further substitution on top: an empty one returns this descriptor, otherwise the
     * result is a new wrapper around this descriptor using the composite of the incoming
     * substitution and this one's own.
     */
    @Override
    public final Substitutable substitute(TypeSubstitutor substitutor) {
        if (substitutor == null) {
            // fail(23) throws IllegalArgumentException, so nothing below runs with a null
            // argument.
            fail(23);
        }
        if (substitutor.substitution.isEmpty()) {
            return this;
        }
        TypeSubstitution other2 = substitutor.substitution;
        if (other2 == null) {
            TypeSubstitutor.reportNull(8);
        }
        // Calling substitution() fills the cache; with an empty own substitution it yields
        // this.substitutor, so own is that substitution.
        TypeSubstitution own = this.substitution().substitution;
        if (own == null) {
            TypeSubstitutor.reportNull(8);
        }
        return new SubstitutingDescriptor(this, TypeSubstitutor.createComposite(other2, own));
    }

    /**
     * With an empty substitution it returns the delegate's constructor; otherwise it builds, once,
     * a constructor over allMembers whose supertypes are the delegate's, each one substituted.
     */
    @Override
    public final TypeConstructor getTypeConstructor() {
        TypeConstructor memberScope = this.delegate.getTypeConstructor();
        if (this.substitutor.substitution.isEmpty()) {
            if (memberScope == null) {
                fail(0);
            }
            return memberScope;
        }
        if (this.cachedScope == null) {
            // Must run before the constructor below is created, because it is what fills
            // allMembers.
            TypeSubstitutor substitution = this.substitution();
            Collection<KotlinType> supertypes = memberScope.getSupertypes();
            Collection<KotlinType> substituted = new ArrayList<>(supertypes.size());
            for (KotlinType supertype : supertypes) {
                // Each supertype is substituted with INVARIANT variance, and the order follows the
                // delegate's collection.
                substituted.add(substitution.substitute(supertype, Variance.INVARIANT));
            }
            this.cachedScope = new ClassTypeConstructor(this, this.allMembers, substituted, StorageManagers.DEFAULT);
        }
        TypeConstructor answer = this.cachedScope;
        if (answer == null) {
            fail(1);
        }
        return answer;
    }

    /**
     * Delegates with the same arguments, then wraps the result in a SubstitutingScope unless the
     * substitution is empty; the null check on the result applies only in the empty case.
     */
    @Override
    public final MemberScope getMemberScope(TypeSubstitution typeArguments, KotlinTypeRefiner kotlinTypeRefiner) {
        if (typeArguments == null) {
            fail(5);
        }
        if (kotlinTypeRefiner == null) {
            fail(6);
        }
        MemberScope answer = this.delegate.getMemberScope(typeArguments, kotlinTypeRefiner);
        if (this.substitutor.substitution.isEmpty()) {
            if (answer == null) {
                fail(7);
            }
            return answer;
        }
        return new SubstitutingScope(answer, this.substitution());
    }

    /**
     * Supplies the refiner for the module containing this wrapper and defers to the two-argument
     * overload.
     */
    @Override
    public final MemberScope getMemberScope(TypeSubstitution typeArguments) {
        if (typeArguments == null) {
            fail(10);
        }
        MemberScope memberScope = this.getMemberScope(typeArguments, TypeRefiners.forModule(Descriptors.getModule(this)));
        if (memberScope == null) {
            fail(11);
        }
        return memberScope;
    }

    /**
     * Unlike the one-argument getMemberScope, this resolves the module from the delegate, not from
     * this wrapper.
     */
    @Override
    public final MemberScope getUnsubstitutedMemberScope() {
        KotlinTypeRefiner kotlinTypeRefiner = TypeRefiners.forModule(Descriptors.getModule(this.delegate));
        MemberScope result = this.getUnsubstitutedMemberScope(kotlinTypeRefiner);
        if (result == null) {
            fail(12);
        }
        return result;
    }

    /**
     * Same pattern as getMemberScope: the delegate's scope is returned directly for an empty
     * substitution, and wrapped in a SubstitutingScope otherwise.
     */
    @Override
    public final MemberScope getUnsubstitutedMemberScope(KotlinTypeRefiner kotlinTypeRefiner) {
        if (kotlinTypeRefiner == null) {
            fail(13);
        }
        MemberScope memberScope = this.delegate.getUnsubstitutedMemberScope(kotlinTypeRefiner);
        if (this.substitutor.substitution.isEmpty()) {
            if (memberScope == null) {
                fail(14);
            }
            return memberScope;
        }
        return new SubstitutingScope(memberScope, this.substitution());
    }

    /**
     * The static scope is passed through without substitution.
     */
    @Override
    public final MemberScope getStaticScope() {
        MemberScope unsubstitutedMemberScope = this.delegate.getStaticScope();
        if (unsubstitutedMemberScope == null) {
            fail(15);
        }
        return unsubstitutedMemberScope;
    }

    /**
     * Builds the default type from the substituted type constructor: one projection per parameter
     * of that constructor, attributes translated from the delegate's annotations, and the
     * unsubstituted member scope, which is itself wrapped when the substitution is non-empty.
     */
    @Override
    public final Type getDefaultType() {
        List<TypeProjection> classDescriptor = TypeProjections.fromParameters(this.getTypeConstructor().getParameters());
        AttributeTranslator translator = AttributeTranslator.INSTANCE;
        Annotations kind = this.delegate.getAnnotations();
        // A null here reports code 19, whose message names getAnnotations.
        if (kind == null) {
            fail(19);
        }
        TypeAttributes annotations = translator.toAttributes(kind);
        TypeConstructor substitute = this.getTypeConstructor();
        MemberScope unsubstitutedMemberScope = this.getUnsubstitutedMemberScope(TypeRefiners.forModule(Descriptors.getModule(this.delegate)));
        if (unsubstitutedMemberScope == null) {
            fail(12);
        }
        return TypeFactory.createSimpleType(annotations, substitute, classDescriptor, false, unsubstitutedMemberScope);
    }

    /**
     * Not supported on this wrapper; every call throws.
     */
    @Override
    public final ReceiverParameterDescriptor getReceiverParameter() {
        throw new UnsupportedOperationException();
    }

    /**
     * Always an empty list, so the null check never fires.
     */
    @Override
    public final List<ReceiverParameterDescriptor> getContextReceivers() {
        List<ReceiverParameterDescriptor> contextReceivers = Collections.emptyList();
        if (contextReceivers == null) {
            fail(17);
        }
        return contextReceivers;
    }

    /**
     * Rebuilds each delegate constructor through a copy builder that keeps its original, modality,
     * visibility and kind without copying overrides, then substitutes it with this descriptor's
     * substitutor; an empty delegate collection yields an empty list.
     */
    @Override
    public final Collection<ConstructorDescriptor> getConstructors() {
        Collection<ConstructorDescriptor> constructors = this.delegate.getConstructors();
        ArrayList<ConstructorDescriptor> result = new ArrayList<ConstructorDescriptor>(constructors.size());
        for (ConstructorDescriptor overriddenConstructor : constructors) {
            result.add(((ConstructorDescriptor) overriddenConstructor.newCopyBuilder().setOriginal(overriddenConstructor.getOriginal())
                    .setModality(overriddenConstructor.getModality()).setVisibility(overriddenConstructor.getVisibility())
                    .setKind(overriddenConstructor.getKind()).setCopyOverrides(false).build())
                    .substitute(this.substitution()));
        }
        return result;
    }

    /**
     * This and the accessors down to getVisibility forward to the delegate and turn a null result
     * into an IllegalStateException via fail.
     */
    @Override
    public final Annotations getAnnotations() {
        Annotations kind = this.delegate.getAnnotations();
        if (kind == null) {
            fail(19);
        }
        return kind;
    }

    @Override
    public final Name getName() {
        Name name = this.delegate.getName();
        if (name == null) {
            fail(20);
        }
        return name;
    }

    @Override
    public final ClassDescriptor getOriginal() {
        ClassDescriptor original = this.delegate.getOriginal();
        if (original == null) {
            fail(21);
        }
        return original;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        DeclarationDescriptor containingDeclaration = this.delegate.getContainingDeclaration();
        if (containingDeclaration == null) {
            fail(22);
        }
        return containingDeclaration;
    }

    /**
     * No null check here: the delegate's value, null included, is returned as it is.
     */
    @Override
    public final ClassDescriptor getCompanionObject() {
        ClassDescriptor original2 = this.delegate.getCompanionObject();
        return original2;
    }

    @Override
    public final ClassKind getKind() {
        ClassKind kind = this.delegate.getKind();
        if (kind == null) {
            fail(25);
        }
        return kind;
    }

    @Override
    public final Modality getModality() {
        Modality modality = this.delegate.getModality();
        if (modality == null) {
            fail(26);
        }
        return modality;
    }

    @Override
    public final Visibility getVisibility() {
        Visibility visibility = this.delegate.getVisibility();
        if (visibility == null) {
            fail(27);
        }
        return visibility;
    }

    /**
     * Flag queries forward unchanged, because substitution does not affect them.
     */
    @Override
    public final boolean isCompanionObject() {
        return this.delegate.isCompanionObject();
    }

    @Override
    public final boolean isData() {
        return this.delegate.isData();
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isFun() {
        return this.delegate.isFun();
    }

    @Override
    public final boolean isValue() {
        return this.delegate.isValue();
    }

    @Override
    public final boolean isExpect() {
        return this.delegate.isExpect();
    }

    @Override
    public final boolean isActual() {
        return this.delegate.isActual();
    }

    @Override
    public final boolean isExternal() {
        return this.delegate.isExternal();
    }

    @Override
    public final boolean isInner() {
        return this.delegate.isInner();
    }

    /**
     * Dispatches as a class descriptor and passes this wrapper, not the delegate.
     */
    @Override
    public final <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        return visitor.visitClassDescriptor(this, data);
    }

    @Override
    public final MemberScope getUnsubstitutedInnerClassesScope() {
        MemberScope defaultType = this.delegate.getUnsubstitutedInnerClassesScope();
        if (defaultType == null) {
            fail(28);
        }
        return defaultType;
    }

    /**
     * Returned unchecked like getCompanionObject, and not substituted, unlike getConstructors.
     */
    @Override
    public final ConstructorDescriptor getPrimaryConstructor() {
        return this.delegate.getPrimaryConstructor();
    }

    /**
     * Always NO_SOURCE, whatever the delegate's source is.
     */
    @Override
    public final SourceElement getSource() {
        SourceElement containingDeclaration = SourceElement.NO_SOURCE;
        if (containingDeclaration == null) {
            fail(29);
        }
        return containingDeclaration;
    }

    /**
     * Calls substitution() only for its side effect of filling openMembers; with an empty
     * substitution openMembers stays null, and fail(30) throws IllegalStateException.
     */
    @Override
    public final List<TypeParameterDescriptor> getDeclaredTypeParameters() {
        this.substitution();
        List<TypeParameterDescriptor> declaredTypeParameters = this.openMembers;
        if (declaredTypeParameters == null) {
            fail(30);
        }
        return declaredTypeParameters;
    }

    @Override
    public final Collection<ClassDescriptor> getSealedSubclasses() {
        Collection<ClassDescriptor> sealedSubclasses = this.delegate.getSealedSubclasses();
        if (sealedSubclasses == null) {
            fail(31);
        }
        return sealedSubclasses;
    }

    /**
     * Returns null when the delegate has no representation; otherwise rebuilds it with each
     * property type mapped through substituteType, keeping names and order.
     */
    @Override
    public final ValueRepresentation<Type> getValueRepresentation() {
        ValueRepresentation classValue = this.delegate.getValueRepresentation();
        if (classValue == null) {
            return null;
        }
        Mapper substitute = new Mapper() {

            @Override
            public Object invoke(Object type) {
                return substituteType(SubstitutingDescriptor.this, (Type) type);
            }
        };
        ValueRepresentation result;
        if (classValue instanceof SingleValueRepresentation) {
            SingleValueRepresentation single = (SingleValueRepresentation) classValue;
            Name name = single.propertyName;
            TypeMarker type = (TypeMarker) substitute.invoke(single.propertyType);
            result = new SingleValueRepresentation<>(name, type);
        } else {
            // Only the single and multi kinds are handled; any other kind throws
            // NoMatchingBranchException.
            if (!(classValue instanceof MultiValueRepresentation)) {
                throw new NoMatchingBranchException();
            }
            Iterable properties = (Iterable) ((MultiValueRepresentation) classValue).properties;
            // Presizes from the collection size when it is known, and otherwise starts at 10.
            int capacity = properties instanceof Collection ? ((Collection) properties).size() : 10;
            Collection substituted = new ArrayList<>(capacity);
            for (Pair property : (Iterable<Pair>) properties) {
                Name name = (Name) property.first;
                Object type = substitute.invoke((TypeMarker) property.second);
                substituted.add(new Pair<>(name, type));
            }
            result = new MultiValueRepresentation<>((List) substituted);
        }
        return result;
    }

    // Applies this descriptor's substitution to a type, unless there is nothing to substitute.
    static Type substituteType(SubstitutingDescriptor descriptor, Type type) {
        // A null type, or an empty substitution, returns the argument itself; otherwise the cached
        // substitutor substitutes it with INVARIANT variance.
        return type != null && !descriptor.substitutor.substitution.isEmpty()
                ? (Type) descriptor.substitution().substitute(type, Variance.INVARIANT) : type;
    }

    /**
     * Gives the same value as getOriginal; a null reports code 21, so the message names
     * getOriginal.
     */
    @Override
    public final ClassifierDescriptor getDoubleSeries() {
        ClassDescriptor original = this.delegate.getOriginal();
        if (original == null) {
            fail(21);
        }
        return original;
    }

    /**
     * Returns the delegate's original rather than a new copy; a null also reports code 21.
     */
    @Override
    public final DeclarationDescriptor copy() {
        ClassDescriptor containingDeclaration = this.delegate.getOriginal();
        if (containingDeclaration == null) {
            fail(21);
        }
        return containingDeclaration;
    }

    // Throws for a null argument or a null return value; the index selects parameter and method names.
    private static void fail(int n) {
        // Codes 2, 3, 5, 6, 8, 10, 13 and 23 are argument checks with a three-slot message; every
        // other code reports a null return and uses two slots.
        String format = n != 2 && n != 3 && n != 5 && n != 6 && n != 8 && n != 10 && n != 13 && n != 23 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[n != 2 && n != 3 && n != 5 && n != 6 && n != 8 && n != 10 && n != 13 && n != 23 ? 2 : 3];
        // First slot: the parameter name for argument codes, and the class name string for all
        // other codes.
        switch (n) {
            default: {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazySubstitutingClassDescriptor";
                break;
            }
            case 2: 
            case 8: {
                args[0] = "typeArguments";
                break;
            }
            case 3: 
            case 6: 
            case 13: {
                args[0] = "kotlinTypeRefiner";
                break;
            }
            case 5: 
            case 10: {
                args[0] = "typeSubstitution";
                break;
            }
            case 23: {
                args[0] = "substitutor";
            }
        }
        // Second slot: the class name for argument codes, and otherwise the method name; codes 0
        // and 1 fall to the default, getTypeConstructor.
        switch (n) {
            default: {
                args[1] = "getTypeConstructor";
                break;
            }
            case 2: 
            case 3: 
            case 5: 
            case 6: 
            case 8: 
            case 10: 
            case 13: 
            case 23: {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazySubstitutingClassDescriptor";
                break;
            }
            case 19: {
                args[1] = "getAnnotations";
                break;
            }
            case 4: 
            case 7: 
            case 9: 
            case 11: {
                args[1] = "getMemberScope";
                break;
            }
            case 12: 
            case 14: {
                args[1] = "getUnsubstitutedMemberScope";
                break;
            }
            case 15: {
                args[1] = "getStaticScope";
                break;
            }
            case 16: {
                args[1] = "getDefaultType";
                break;
            }
            case 17: {
                args[1] = "getContextReceivers";
                break;
            }
            case 18: {
                args[1] = "getConstructors";
                break;
            }
            case 20: {
                args[1] = "getName";
                break;
            }
            case 21: {
                args[1] = "getOriginal";
                break;
            }
            case 22: {
                args[1] = "getContainingDeclaration";
                break;
            }
            case 24: {
                args[1] = "substitute";
                break;
            }
            case 25: {
                args[1] = "getKind";
                break;
            }
            case 26: {
                args[1] = "getModality";
                break;
            }
            case 27: {
                args[1] = "getVisibility";
                break;
            }
            case 28: {
                args[1] = "getUnsubstitutedInnerClassesScope";
                break;
            }
            case 29: {
                args[1] = "getSource";
                break;
            }
            case 30: {
                args[1] = "getDeclaredTypeParameters";
                break;
            }
            case 31: {
                args[1] = "getSealedSubclasses";
            }
        }
        // A third slot is set only for argument codes and holds the method name; for example,
        // fail(13) names parameter kotlinTypeRefiner of getUnsubstitutedMemberScope.
        switch (n) {
            case 2: 
            case 3: 
            case 5: 
            case 6: 
            case 8: 
            case 10: {
                args[2] = "getMemberScope";
                break;
            }
            case 13: {
                args[2] = "getUnsubstitutedMemberScope";
                break;
            }
            case 23: {
                args[2] = "substitute";
            }
        }
        String message = String.format(format, args);
        // Argument codes throw IllegalArgumentException and the rest throw IllegalStateException;
        // for example, fail(12) throws IllegalStateException saying that
        // getUnsubstitutedMemberScope must not return null.
        throw n != 2 && n != 3 && n != 5 && n != 6 && n != 8 && n != 10 && n != 13 && n != 23 ? new IllegalStateException(message) : new IllegalArgumentException(message);
    }

}
