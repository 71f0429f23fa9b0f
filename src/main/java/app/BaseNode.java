/*
 * Base for a property accessor declaration whose modality, visibility, owning property and flags
 * are fixed at construction, and whose receivers and overridden accessors are read from that
 * property. Many callable-member queries get constant answers: the accessor is not synthetic, not
 * an operator, holds no data and has no type parameters. Both copy methods refuse to run, and
 * substitution returns the same object. Null arguments and null results go through
 * reportViolation, which builds a message naming the parameter or getter and always throws.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseNode extends ContainedDeclaration implements AccessorDeclaration {
    /**
     * Public and mutable; getCache returns whatever outside code last stored here, and null until
     * something is stored.
     */
    public FunctionDeclaration cache = null;
    /**
     * descriptor holds the modality returned by getModality, parent holds the visibility from
     * getVisibility, and children holds the property from getCorrespondingProperty.
     */
    public final ModalityKind descriptor;
    public final PropertyDeclaration children;
    public final boolean enabled;
    /**
     * Not final, so the visibility that getVisibility reports can change after construction.
     */
    public VisibilityKind parent;
    /**
     * Not checked in the constructor; a null here is reported only when getKind reads it.
     */
    private final CallableMember.MemberKind origin;
    /**
     * selected stays mutable, while visible and enabled are fixed at construction.
     */
    public boolean selected;
    public final boolean visible;

    @Override
    public final boolean isSynthetic() {
        return false;
    }

    /**
     * Each delegateAs method below calls this on every use, so the subclass decides whether those
     * views share one object.
     */
    public abstract AccessorDeclaration createDelegate();

    @Override
    public SourcedDeclaration delegateAsSourced() {
        return createDelegate();
    }

    @Override
    public CallableMember delegateAsMember() {
        return createDelegate();
    }

    @Override
    public Declaration delegateAsDeclaration() {
        return createDelegate();
    }

    @Override
    public FunctionDeclaration delegateAsFunction() {
        return createDelegate();
    }

    @Override
    public CallableDeclaration delegateAsCallable() {
        return createDelegate();
    }

    /**
     * Operator, infix, suspend, expect, actual and external are all answered false, whatever the
     * property is.
     */
    @Override
    public final boolean isOperatorFunction() {
        return false;
    }

    @Override
    public final boolean hasStableParameterNames() {
        return false;
    }

    @Override
    public final boolean hasSynthesizedParameterNames() {
        return false;
    }

    /**
     * An accessor is copied only together with its property, so copy and newCopyBuilder both
     * throw.
     */
    @Override
    public final CallableMember copy(Declaration owner, ModalityKind modality, VisibilityKind visibility, CallableMember.MemberKind kind) {
        throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
    }

    @Override
    public final boolean isInfixFunction() {
        return false;
    }

    /**
     * No per-declaration data is stored, so every key returns null.
     */
    @Override
    public final <V> V getData(CallableDeclaration.DataKey<V> key) {
        return null;
    }

    @Override
    public final boolean isExpectDeclaration() {
        return false;
    }

    @Override
    public final boolean isActualDeclaration() {
        return false;
    }

    @Override
    public final boolean isExternalDeclaration() {
        return false;
    }

    @Override
    public final boolean isSuspendFunction() {
        return false;
    }

    /**
     * A null among the six checked arguments raises IllegalArgumentException through indices 0 to
     * 5, which name modality, visibility, correspondingProperty, annotations, name and source.
     * origin is not among them.
     */
    public BaseNode(ModalityKind descriptor, VisibilityKind parent, PropertyDeclaration children, AnnotationSet annotations, DeclarationName name, boolean selected, boolean visible, boolean enabled, CallableMember.MemberKind origin, SourceInfo source) {
        super(children.getOwner(), annotations, name, source);
        if (descriptor == null) {
            reportViolation(0);
        }
        if (parent == null) {
            reportViolation(1);
        }
        if (children == null) {
            reportViolation(2);
        }
        if (annotations == null) {
            reportViolation(3);
        }
        if (name == null) {
            reportViolation(4);
        }
        if (source == null) {
            reportViolation(5);
        }
        this.descriptor = descriptor;
        this.parent = parent;
        this.children = children;
        this.selected = selected;
        this.visible = visible;
        this.enabled = enabled;
        this.origin = origin;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final CallableMember.MemberKind getKind() {
        // A null kind raises IllegalStateException through index 6, which names getKind as the
        // method that returned null.
        CallableMember.MemberKind kind = this.origin;
        if (kind == null) {
            reportViolation(6);
        }
        return kind;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final List<TypeParam> getSubtree() {
        // Accessors carry no type parameters of their own, so this returns the shared empty list,
        // which callers must not add to.
        List<TypeParam> emptyList = Collections.emptyList();
        if (emptyList == null) {
            reportViolation(9);
        }
        return emptyList;
    }

    @Override
    public final ModalityKind getModality() {
        ModalityKind modality = this.descriptor;
        if (modality == null) {
            reportViolation(10);
        }
        return modality;
    }

    @Override
    public final VisibilityKind getVisibility() {
        VisibilityKind visibility = this.parent;
        if (visibility == null) {
            reportViolation(11);
        }
        return visibility;
    }

    @Override
    public final PropertyDeclaration getCorrespondingProperty() {
        PropertyDeclaration property = this.children;
        if (property == null) {
            reportViolation(13);
        }
        return property;
    }

    @Override
    public final List<ReceiverParam> getContextReceiverParameters() {
        // This getter and the two receiver getters below forward to the property. Index 13 reports
        // a missing property, and index 14 reports a null list coming from it.
        PropertyDeclaration property = this.children;
        if (property == null) {
            reportViolation(13);
        }
        List<ReceiverParam> receivers = property.getContextReceiverParameters();
        if (receivers == null) {
            reportViolation(14);
        }
        return receivers;
    }

    @Override
    public final ReceiverParam getReceiverParameter() {
        PropertyDeclaration property = this.children;
        if (property == null) {
            reportViolation(13);
        }
        return property.getReceiverParameter();
    }

    @Override
    public final ReceiverParam getOwnerReceiverParameter() {
        PropertyDeclaration property = this.children;
        if (property == null) {
            reportViolation(13);
        }
        return property.getOwnerReceiverParameter();
    }

    @Override
    public final FunctionDeclaration.CopyBuilder<? extends FunctionDeclaration> newCopyBuilder() {
        throw new UnsupportedOperationException("Accessors must be copied by the corresponding property");
    }

    // Collects the getters or the setters of all overridden properties.
    protected final Collection<AccessorDeclaration> collectChildren(boolean useGetter) {
        Collection collection = new ArrayList<>(0);
        PropertyDeclaration property = this.children;
        if (property == null) {
            reportViolation(13);
        }
        // Each overridden property adds its getter or setter when it has one; a property without
        // that accessor is skipped. The result is empty when nothing is overridden, and a new list
        // is built on every call.
        for (PropertyDeclaration overridden : property.getOverriddenProperties()) {
            Object accessor;
            if (useGetter) {
                accessor = overridden.getGetter();
            } else {
                accessor = overridden.getSetter();
            }
            if (accessor != null) {
                collection.add(accessor);
            }
        }
        return collection;
    }

    @Override
    public final FunctionDeclaration getCache() {
        return this.cache;
    }

    @Override
    public final SubstitutableDeclaration substitute(Substitutor substitutor) {
        // Accessors are not substituted on their own: after the null check the same instance comes
        // back, and index 7 names 'substitutor' and substitute.
        if (substitutor == null) {
            reportViolation(7);
        }
        return this;
    }

    @Override
    public final FunctionDeclaration substituteFunction(Substitutor substitutor) {
        if (substitutor == null) {
            reportViolation(7);
        }
        return this;
    }

    @Override
    public final void setOverriddenDescriptors(Collection<? extends CallableMember> collection) {
        // Only the null check runs here; the collection is not stored.
        if (collection == null) {
            reportViolation(16);
        }
    }

    /**
     * Builds the message for a violation index and throws, so it never returns normally. Indices 6
     * and 8 to 15 mean a null result: they use the method template with two arguments, class and
     * method, and end in IllegalStateException. Every other index means a null argument: it uses a
     * three-argument template with parameter, class and method, and ends in
     * IllegalArgumentException.
     */
    public static void reportViolation(int i) {
        String template;
        int argCount = 3;
        switch (i) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                template = "@NotNull method %s.%s must not return null";
                break;
            default:
                template = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }
        switch (i) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                argCount = 2;
                break;
        }
        // Result cases get only two slots, and the third switch skips its write for them; that
        // write would otherwise fall outside the array.
        Object[] args = new Object[argCount];
        switch (i) {
            case 1:
                args[0] = "visibility";
                break;
            case 2:
                args[0] = "correspondingProperty";
                break;
            case 3:
                args[0] = "annotations";
                break;
            case 4:
                args[0] = "name";
                break;
            case 5:
                args[0] = "source";
                break;
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyAccessorDescriptorImpl";
                break;
            case 7:
                args[0] = "substitutor";
                break;
            case 16:
                args[0] = "overriddenDescriptors";
                break;
            // Index 0 and any unknown index fall to default, which names 'modality' here and the
            // constructor <init> further down.
            default:
                args[0] = "modality";
                break;
        }
        switch (i) {
            case 6:
                args[1] = "getKind";
                break;
            case 8:
                args[1] = "substitute";
                break;
            case 9:
                args[1] = "getTypeParameters";
                break;
            case 10:
                args[1] = "getModality";
                break;
            case 11:
                args[1] = "getVisibility";
                break;
            case 12:
                args[1] = "getCorrespondingVariable";
                break;
            case 13:
                args[1] = "getCorrespondingProperty";
                break;
            case 14:
                args[1] = "getContextReceiverParameters";
                break;
            case 15:
                args[1] = "getOverriddenDescriptors";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyAccessorDescriptorImpl";
                break;
        }
        switch (i) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            case 7:
                args[2] = "substitute";
                break;
            case 16:
                args[2] = "setOverriddenDescriptors";
                break;
            default:
                args[2] = "<init>";
                break;
        }
        // Example: index 11 gives "@NotNull method <accessor class>.getVisibility must not return
        // null", while index 16 gives "Argument for @NotNull parameter 'overriddenDescriptors' of
        // <accessor class>.setOverriddenDescriptors must not be null".
        String format = String.format(template, args);
        switch (i) {
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                throw new IllegalStateException(format);
            default:
                throw new IllegalArgumentException(format);
        }
    }
}
