/*
 * A property getter declaration. The constructor null-checks six required arguments, names the
 * getter <get-NAME> from the property's display name, and stores the original getter, defaulting
 * to itself. Every original-returning accessor, including copy, hands back that stored getter. The
 * visitor dispatches to visitGetter, and valueParameters is always empty. throwFor builds the
 * message and exception type for each numbered null failure.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class HasMipMap extends AccessorBase implements PropertyGetter {
    private final PropertyGetter delegate;
    public Attachment attachment;

    public HasMipMap(PropertyRef property, AnnotationSet annotations, ModalityKind modality, VisibilityLevel visibility, boolean leadingFlag, boolean middleFlag, boolean trailingFlag, CallableMember.Kind kind, PropertyGetter original, SourceRef source) {
        // The checks use indices 0 to 5 in parameter order; the three boolean flags and original
        // get no check.
        if (property == null) {
            throwFor(0);
        }
        if (annotations == null) {
            throwFor(1);
        }
        if (modality == null) {
            throwFor(2);
        }
        if (visibility == null) {
            throwFor(3);
        }
        if (kind == null) {
            throwFor(4);
        }
        if (source == null) {
            throwFor(5);
        }
        // A property displayed as count gives a getter named <get-count>.
        super(modality, visibility, property, annotations, NameFactory.special("<get-" + property.displayName() + ">"), leadingFlag, middleFlag, trailingFlag, kind, source);
        // Passing null as original makes this getter its own original.
        this.delegate = original == null ? this : original;
    }

    @Override
    public final Collection<? extends PropertyGetter> overriddenDescriptors() {
        // Takes the base class's collection, with true as argument, and recasts the raw collection
        // to getters.
        return (Collection<? extends PropertyGetter>) (Collection) super.collectOverridden(true);
    }

    @Override
    public final List<ParameterRef> valueParameters() {
        List<ParameterRef> emptyList = Collections.emptyList();
        if (emptyList == null) {
            throwFor(7);
        }
        return emptyList;
    }

    @Override
    public final Attachment attachment() {
        // attachment is a public mutable field, so readers see whatever value was assigned last.
        return this.attachment;
    }

    @Override
    public final <R, D> R accept(DeclarationVisitor<R, D> visitor, D data) {
        return visitor.visitGetter(this, data);
    }

    @Override
    public final Declaration originalDeclaration() {
        PropertyGetter original = this.delegate;
        if (original == null) {
            throwFor(8);
        }
        return original;
    }

    @Override
    public final CallableMember originalCallable() {
        PropertyGetter original = this.delegate;
        if (original == null) {
            throwFor(8);
        }
        return original;
    }

    @Override
    public final Accessor originalAccessor() {
        PropertyGetter original = this.delegate;
        if (original == null) {
            throwFor(8);
        }
        return original;
    }

    @Override
    public final NonRootDeclaration originalNonRoot() {
        PropertyGetter original = this.delegate;
        if (original == null) {
            throwFor(8);
        }
        return original;
    }

    @Override
    public final CallableRef copy() {
        // copy returns the stored original getter itself rather than building a new object.
        PropertyGetter original = this.delegate;
        if (original == null) {
            throwFor(8);
        }
        return original;
    }

    @Override
    public final Descriptor originalDescriptor() {
        PropertyGetter original = this.delegate;
        if (original == null) {
            throwFor(8);
        }
        return original;
    }

    // Indices 0-5 name constructor arguments, 6-8 methods returning null
    private static void throwFor(int index) {
        String template = (index == 6 || index == 7 || index == 8) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[(index == 6 || index == 7 || index == 8) ? 2 : 3];
        // For index 2 the message reads: Argument for @NotNull parameter 'modality' of the
        // descriptor class path, then .<init>, must not be null. It is thrown as
        // IllegalArgumentException.
        switch (index) {
            case 1:
                args[0] = "annotations";
                break;
            case 2:
                args[0] = "modality";
                break;
            case 3:
                args[0] = "visibility";
                break;
            case 4:
                args[0] = "kind";
                break;
            case 5:
                args[0] = "source";
                break;
            case 6:
            case 7:
            case 8:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
                break;
            // Index 0, and any index outside 1 to 8, lands here and names correspondingProperty.
            default:
                args[0] = "correspondingProperty";
                break;
        }
        if (index == 6) {
            args[1] = "getOverriddenDescriptors";
        } else if (index == 7) {
            args[1] = "getValueParameters";
        } else if (index == 8) {
            args[1] = "getOriginal";
        } else {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertyGetterDescriptorImpl";
        }
        if (index != 6 && index != 7 && index != 8) {
            args[2] = "<init>";
        }
        String format = String.format(template, args);
        // Return-value failures throw IllegalStateException; argument failures throw
        // IllegalArgumentException.
        if (index == 6 || index == 7 || index == 8) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }
}
