/*
 * Answers questions about Kotlin value classes in a declaration and type model. Type-level checks
 * take the type constructor's declaration and defer to the declaration-level checks. Those look at
 * a ClassDeclaration's valueClassLayout: an InlineClassLayout marks a single-field inline class, a
 * MultiFieldValueClassLayout marks a multi-field one, and either counts as a value class. The
 * underlying-type helpers and the property checks read the same layouts to find the wrapped type
 * or property name.
 */
package core;

public final class InlineClassChecks {

    static {
        // Builds the class identifier of the JvmInline annotation; the result is not kept.
        QualifiedName jvmInlineName = new QualifiedName("kotlin.jvm.JvmInline");
        ClassIdentifier.Companion companion = ClassIdentifier.Companion;
        companion.topLevel(jvmInlineName);
    }

    /**
     * A type whose constructor has no declaration is never a value class.
     */
    public static final boolean isValueClassType(TypeRef type) {
        RuntimeChecks.checkNotNullParameter(type, "");
        Classifier classifier = type.getConstructor().getDeclaration();
        boolean valueClass = false;
        if (classifier != null) {
            valueClass = isValueClass((Declaration) classifier);
        }
        return valueClass;
    }

    /**
     * A non-class declaration or a null layout fails the instanceof test and gives false.
     */
    public static final boolean isMultiFieldValueClass(Declaration declaration) {
        RuntimeChecks.checkNotNullParameter(declaration, "");
        return (declaration instanceof ClassDeclaration) && (((ClassDeclaration) declaration).valueClassLayout() instanceof MultiFieldValueClassLayout);
    }

    /**
     * Unlike isValueClassType, this accepts only inline layouts, so a multi-field value class type
     * gives false.
     */
    public static final boolean isInlineClassType(TypeRef type) {
        RuntimeChecks.checkNotNullParameter(type, "");
        Classifier classifier = type.getConstructor().getDeclaration();
        if (classifier != null) {
            return isInlineClass((Declaration) classifier);
        }
        return false;
    }

    public static final boolean isValueClass(Declaration declaration) {
        RuntimeChecks.checkNotNullParameter(declaration, "");
        return isInlineClass(declaration) || isMultiFieldValueClass(declaration);
    }

    // Multi-field value class types need flattening unless they are nullable.
    public static final boolean needsMultiFieldFlattening(TypeRef type) {
        RuntimeChecks.checkNotNullParameter(type, "");
        Classifier classifier = type.getConstructor().getDeclaration();
        boolean needsFlattening = false;
        if (classifier != null && isMultiFieldValueClass((Declaration) classifier)) {
            ClassicTypeContext context = ClassicTypeContext.INSTANCE;
            // Only the non-nullable form is flattened; a nullable multi-field value class type
            // gives false.
            if (!TypeNullability.Default.isNullable((TypeMarker) type)) {
                needsFlattening = true;
            }
        }
        return needsFlattening;
    }

    /**
     * Returns null when the type is not an inline class. Otherwise the declared underlying type is
     * run through a substitution built from the given type, with invariant variance.
     */
    public static final TypeRef substitutedUnderlyingType(TypeRef type) {
        TypeRef substituted;
        RuntimeChecks.checkNotNullParameter(type, "");
        TypeRef underlyingType = unsubstitutedUnderlyingType(type);
        if (underlyingType != null) {
            substituted = TypeSubstitution.create(type).substitute(underlyingType, TypeVariance.INVARIANT);
        } else {
            substituted = null;
        }
        return substituted;
    }

    /**
     * Only inline layouts yield a type; multi-field classes and classifiers that are not a
     * ClassDeclaration give null.
     */
    public static final TypeRef unsubstitutedUnderlyingType(TypeRef type) {
        RuntimeChecks.checkNotNullParameter(type, "");
        Classifier classifier = type.getConstructor().getDeclaration();
        SimpleTypeRef underlyingType = null;
        ClassDeclaration classDeclaration = null;
        if (classifier instanceof ClassDeclaration) {
            classDeclaration = (ClassDeclaration) classifier;
        }
        if (classDeclaration != null) {
            InlineClassLayout layout = ValueClassLayouts.inlineLayoutOf(classDeclaration);
            if (layout != null) {
                underlyingType = (SimpleTypeRef) layout.underlyingType;
            }
        }
        return (TypeRef) underlyingType;
    }

    /**
     * Counterpart of isMultiFieldValueClass for the single-field layout; these two layout kinds
     * are the only ones isValueClass accepts.
     */
    public static final boolean isInlineClass(Declaration declaration) {
        RuntimeChecks.checkNotNullParameter(declaration, "");
        return (declaration instanceof ClassDeclaration) && (((ClassDeclaration) declaration).valueClassLayout() instanceof InlineClassLayout);
    }

    // True when the callable is the getter of the property that a value class wraps.
    public static final boolean isGetterOfUnderlyingPropertyOfValueClass(CallableDeclaration callable) {
        RuntimeChecks.checkNotNullParameter(callable, "");
        // Extension properties never count. Any property name in the layout matches, so for a
        // multi-field class every field getter gives true, while isUnderlyingPropertyOfInlineClass
        // accepts only the single inline property.
        if (callable instanceof PropertyGetter) {
            PropertyDeclaration property = ((PropertyGetter) callable).correspondingProperty();
            // A getter without its property fails this check instead of returning false.
            RuntimeChecks.checkNotNullValue(property, "");
            VariableDeclaration variable = (VariableDeclaration) property;
            RuntimeChecks.checkNotNullParameter(variable, "");
            if (variable.extensionReceiver() == null) {
                Declaration container = variable.containingDeclaration();
                ClassDeclaration classDeclaration = null;
                if (container instanceof ClassDeclaration) {
                    classDeclaration = (ClassDeclaration) container;
                }
                if (classDeclaration != null) {
                    ValueClassLayout<SimpleTypeRef> layout = classDeclaration.valueClassLayout();
                    if (layout != null) {
                        SimpleName name = variable.name();
                        RuntimeChecks.checkNotNullValue(name, "");
                        if (layout.hasPropertyNamed(name)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static final boolean isUnderlyingPropertyOfInlineClass(VariableDeclaration variable) {
        RuntimeChecks.checkNotNullParameter(variable, "");
        if (variable.extensionReceiver() == null) {
            Declaration container = variable.containingDeclaration();
            SimpleName underlyingPropertyName = null;
            ClassDeclaration classDeclaration = null;
            if (container instanceof ClassDeclaration) {
                classDeclaration = (ClassDeclaration) container;
            }
            if (classDeclaration != null) {
                InlineClassLayout layout = ValueClassLayouts.inlineLayoutOf(classDeclaration);
                if (layout != null) {
                    underlyingPropertyName = layout.underlyingPropertyName;
                }
            }
            // With no inline layout the expected name stays null, so a named variable does not
            // match.
            if (RuntimeChecks.areEqual(underlyingPropertyName, variable.name())) {
                return true;
            }
        }
        return false;
    }
}
