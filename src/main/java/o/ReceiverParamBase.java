/*
 * Base for a receiver parameter declaration whose type always comes from getReceiverValue(). Most
 * callable-style queries return fixed answers: empty lists and sets, default visibility, an empty
 * source, null receivers and user data, and this instance as copy and original. substitute, also
 * reached through substituteDeclaration, is the only place where a new declaration is built. Null
 * checks on arguments and return values go through reportNullCheck, which picks names by index and
 * throws.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public abstract class ReceiverParamBase extends NonRootDeclarationBase implements ReceiverParam {
    /**
     * Delegates to substitute, so both entry points follow the same rules for returning this, null
     * or a new instance.
     */
    @Override
    public final SubstitutableDecl substituteDeclaration(TypeSubstitution substitution) {
        return substitute(substitution);
    }

    /**
     * Uses the default special name. A null annotations argument is checked with index 0, which
     * falls through to the 'annotations' and '<init>' defaults and throws
     * IllegalArgumentException.
     */
    public ReceiverParamBase(AnnotationSet annotations) {
        super(checkNotNull(annotations, 0), SpecialIdentifiers.DEFAULT_NAME);
    }

    /**
     * Index 1 reports annotations and index 2 reports name, both as constructor arguments that
     * raise IllegalArgumentException.
     */
    public ReceiverParamBase(AnnotationSet annotations, Identifier name) {
        super(checkNotNull(annotations, 1), checkNotNull(name, 2));
    }

    // Runs the @NotNull argument check before the value reaches the super constructor
    private static <T> T checkNotNull(T value, int index) {
        // reportNullCheck always throws, so a null value never reaches the return.
        if (value == null) {
            reportNullCheck(index);
        }
        return value;
    }

    /**
     * Returns this when the mapping is empty or the substituted type is the same object. Returns
     * null when substituting the type gives null. Otherwise it wraps the new type in a fresh
     * ReceiverParamImpl.
     */
    @Override
    public final ReceiverParam substitute(TypeSubstitution substitution) {
        TypeRef substitutedType;
        // Index 3 raises IllegalArgumentException naming 'substitutor' of substitute.
        if (substitution == null) {
            reportNullCheck(3);
        }
        // With an empty mapping the receiver type is never read and this instance comes back
        // unchanged.
        if (substitution.mapping.isEmpty()) {
            return this;
        }
        // Receivers of classes are substituted with out-variance, others invariantly
        if (getContainingDeclaration() instanceof ClassDecl) {
            TypeRef type = getReceiverValue().getType();
            if (type == null) {
                reportNullCheck(6);
            }
            substitutedType = substitution.substitute(type, VarianceKind.OUT_VARIANCE);
        } else {
            TypeRef type2 = getReceiverValue().getType();
            if (type2 == null) {
                reportNullCheck(6);
            }
            substitutedType = substitution.substitute(type2, VarianceKind.INVARIANT);
        }
        // A null result from the substitution is passed on as null rather than replaced by this.
        if (substitutedType == null) {
            return null;
        }
        // The type is read again for a reference comparison, so an equal but distinct type object
        // still produces a new ReceiverParamImpl.
        TypeRef type3 = getReceiverValue().getType();
        if (type3 == null) {
            reportNullCheck(6);
        }
        if (substitutedType == type3) {
            return this;
        }
        // Only the type changes; the containing declaration and the annotations are carried over
        // from this instance.
        return new ReceiverParamImpl(getContainingDeclaration(), new TransientReceiverValue(substitutedType), getAnnotations());
    }

    @Override
    public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
        // Double dispatch: the visitor handles this node in visitReceiverParameter.
        return visitor.visitReceiverParameter(this, data);
    }

    @Override
    public final java.util.List<ReceiverParam> getContextReceivers() {
        // Each fixed return value is checked before it is returned; Collections.emptyList always
        // returns the shared empty list, so this check passes.
        java.util.List<ReceiverParam> emptyList = Collections.emptyList();
        if (emptyList == null) {
            reportNullCheck(4);
        }
        return emptyList;
    }

    @Override
    public final java.util.List<TypeParam> getTypeParameters() {
        java.util.List<TypeParam> emptyList = Collections.emptyList();
        if (emptyList == null) {
            reportNullCheck(5);
        }
        return emptyList;
    }

    @Override
    public final TypeRef getReturnType() {
        // getReturnType and getType both report the receiver value's type, and both use index 6,
        // so a failure names getType in either case.
        TypeRef type = getReceiverValue().getType();
        if (type == null) {
            reportNullCheck(6);
        }
        return type;
    }

    @Override
    public final java.util.List<ValueParam> getValueParameters() {
        java.util.List<ValueParam> emptyList = Collections.emptyList();
        if (emptyList == null) {
            reportNullCheck(7);
        }
        return emptyList;
    }

    @Override
    public final Collection<? extends CallableDecl> getOverridden() {
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            reportNullCheck(8);
        }
        return emptySet;
    }

    @Override
    public final VisibilityKind getVisibility() {
        VisibilityKind visibility = VisibilityKinds.DEFAULT;
        if (visibility == null) {
            reportNullCheck(9);
        }
        return visibility;
    }

    @Override
    public final SourceRef getSource() {
        SourceRef source = SourceRef.EMPTY;
        if (source == null) {
            reportNullCheck(11);
        }
        return source;
    }

    @Override
    public final TypeRef getType() {
        TypeRef type = getReceiverValue().getType();
        if (type == null) {
            reportNullCheck(6);
        }
        return type;
    }

    private static void reportNullCheck(int i) {
        String format;
        RuntimeException illegalStateException;
        String str = (i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(i == 4 || i == 5 || i == 6 || i == 7 || i == 8 || i == 9 || i == 10 || i == 11) ? 2 : 3];
        switch (i) {
            case 2:
                objArr[0] = "name";
                break;
            case 3:
                objArr[0] = "substitutor";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
                break;
            default:
                objArr[0] = "annotations";
                break;
        }
        // The second slot holds the method name for return checks and the class path for argument
        // checks, so both templates read as class, then member.
        switch (i) {
            case 4:
                objArr[1] = "getContextReceiverParameters";
                break;
            case 5:
                objArr[1] = "getTypeParameters";
                break;
            case 6:
                objArr[1] = "getType";
                break;
            case 7:
                objArr[1] = "getValueParameters";
                break;
            case 8:
                objArr[1] = "getOverriddenDescriptors";
                break;
            case 9:
                objArr[1] = "getVisibility";
                break;
            case 10:
                objArr[1] = "getOriginal";
                break;
            case 11:
                objArr[1] = "getSource";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
                break;
        }
        // The third slot is filled only for argument checks, with substitute for index 3 and
        // <init> otherwise; return checks skip it because their array has only two elements.
        switch (i) {
            case 3:
                objArr[2] = "substitute";
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        format = String.format(str, objArr);
        switch (i) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                illegalStateException = new IllegalStateException(format);
                break;
            default:
                illegalStateException = new IllegalArgumentException(format);
                break;
        }
        throw illegalStateException;
    }

    /**
     * copy and getOriginal both return this instance rather than a duplicate.
     */
    @Override
    public final DeclarationNode copy() {
        return this;
    }

    /**
     * No user data is kept here, so every key yields null.
     */
    @Override
    public final <V> V getUserData(CallableDecl.DataKey<V> key) {
        return null;
    }

    @Override
    public final boolean hasSynthesizedNames() {
        return false;
    }

    /**
     * Neither getDispatchReceiver nor getExtensionReceiver has a receiver to give; both return
     * null.
     */
    @Override
    public final ReceiverParam getDispatchReceiver() {
        return null;
    }

    @Override
    public final CallableDecl getOriginal() {
        return this;
    }

    @Override
    public final ReceiverParam getExtensionReceiver() {
        return null;
    }
}
