/*
 * Builds BasicType values from a type constructor, its argument projections, a TypeAttributeSet
 * and a boolean flag. Most entry points funnel into buildFocusMode. It returns the classifier's
 * default type when nothing needs adding, and otherwise resolves a member LookupScope and pairs it
 * with a refined-type factory. The factory and access$700 both hand the constructor's classifier
 * to a TypeRefiner. Non-empty attributes wrap the plain BasicTypeImpl in an AttributedBasicType.
 */
package o;

import java.util.Collection;

public final class SupportedColorEffects {
    public static final SupportedColorEffects INSTANCE = new SupportedColorEffects();

    static {
        OneArgFunction emptyFactory = (OneArgFunction) ColorEffectsNoOp.INSTANCE;
    }

    private SupportedColorEffects() {
    }

    /**
     * Picks the member scope by classifier kind. A type parameter uses its default type's scope,
     * and a class gets a refined scope or, with arguments, a substituted one. A type alias gets an
     * error scope named after it. A constructor with none of these must be an intersection to get
     * a combined scope; anything else throws IllegalStateException naming the classifier and
     * constructor.
     */
    private static LookupScope resolveThickness(TypeCtor typeCtor, java.util.List<? extends ArgumentProjection> list, TypeRefiner refiner) {
        Classifier classifier = typeCtor.classifier();
        LookupScope scope;
        if (classifier instanceof TypeParameterClassifier) {
            scope = ((TypeParameterClassifier) classifier).defaultType().memberScope();
        } else if (classifier instanceof ClassClassifier) {
            // With no refiner passed in, one is looked up for the module that declares the class.
            if (refiner == null) {
                refiner = RefinerLookup.refinerFor(RefinerLookup.moduleOf((Declaration) classifier));
            }
            // No arguments means no substitution is needed; otherwise a substitution built from
            // the constructor and its arguments is applied to the class scope.
            if (list.isEmpty()) {
                scope = ModuleAwareClassifier.Companion.refinedMemberScope((ClassClassifier) classifier, refiner);
            } else {
                Substitution substitution = ConstructorSubstitution.Companion.create(typeCtor, list);
                scope = ModuleAwareClassifier.Companion.substitutedMemberScope((ClassClassifier) classifier, substitution, refiner);
            }
        } else if (classifier instanceof TypeAliasClassifier) {
            scope = (LookupScope) ErrorScopes.create(ErrorScopeType.SCOPE_FOR_ABBREVIATION_TYPE, true, ((TypeAliasClassifier) classifier).name().toString());
        } else {
            // Reached when the classifier is null or of another kind; the intersected types feed
            // the combined scope.
            if (typeCtor instanceof IntersectionCtor) {
                Collection collection = (Collection) ((IntersectionCtor) typeCtor).intersectedTypes;
                return IntersectionScope.Companion.create("member scope for intersection type", collection);
            }
            StringBuilder sb = new StringBuilder("Unsupported classifier: ");
            sb.append(classifier);
            sb.append(" for constructor: ");
            sb.append(typeCtor);
            throw new IllegalStateException(sb.toString());
        }
        return scope;
    }

    public static BasicType createFocusMode(TypeAttributeSet attributes, TypeCtor typeCtor, java.util.List list, boolean flag) {
        return buildFocusMode(attributes, typeCtor, list, flag, null);
    }

    private static BasicType buildFocusMode(TypeAttributeSet attributes, TypeCtor typeCtor, java.util.List<? extends ArgumentProjection> list, boolean flag, TypeRefiner refiner) {
        // With no attributes, no arguments, flag false and a classifier present, the classifier's
        // default type is returned as is. For example, a class constructor with an empty list and
        // empty attributes skips scope resolution entirely.
        if (attributes.isEmpty() && list.isEmpty() && !flag && typeCtor.classifier() != null) {
            Classifier classifier = typeCtor.classifier();
            return classifier.defaultType();
        }
        // resolveThickness runs eagerly here and throws for an unsupported classifier; a
        // ColorEffectsInvoker becomes the refined-type factory.
        return createFocusModeWithCode(attributes, typeCtor, list, flag, resolveThickness(typeCtor, list, refiner), new ColorEffectsInvoker(typeCtor, list, attributes, flag));
    }

    public static final BasicType createFocusModeForReadOnly(TypeAliasClassifier alias, java.util.List<? extends ArgumentProjection> list) {
        // Expansion uses a no-op report strategy, no outer expansion, empty attributes and flag
        // false; the remaining arguments go to expand as they stand.
        AliasExpander expander = new AliasExpander((ExpansionReportStrategy) ExpansionReportStrategy.DoNothing.INSTANCE);
        AliasExpansion expansion = AliasExpansion.Companion.create(null, alias, list);
        TypeAttributeSet attributes = TypeAttributeSet.empty();
        return expander.expand(expansion, attributes, false, 0, true);
    }

    public static final BasicType createFocusModeWithThickness(TypeAttributeSet attributes, TypeCtor typeCtor, java.util.List<? extends ArgumentProjection> list, boolean flag, LookupScope scope) {
        RefinedTypeProducer producer = new RefinedTypeProducer(typeCtor, list, attributes, flag, scope);
        BasicTypeImpl type = new BasicTypeImpl(typeCtor, list, flag, scope, producer);
        // A wrapper is added only for a non-empty attribute set, so an empty set yields the plain
        // BasicTypeImpl.
        return attributes.isEmpty() ? (BasicType) type : (BasicType) new AttributedBasicType((BasicType) type, attributes);
    }

    public static final BasicType createFocusModeWithCode(TypeAttributeSet attributes, TypeCtor typeCtor, java.util.List<? extends ArgumentProjection> list, boolean flag, LookupScope scope, OneArgFunction<? super TypeRefiner, ? extends BasicType> refinedTypeFactory) {
        BasicTypeImpl type = new BasicTypeImpl(typeCtor, list, flag, scope, refinedTypeFactory);
        return attributes.isEmpty() ? (BasicType) type : (BasicType) new AttributedBasicType((BasicType) type, attributes);
    }

    public static final BasicType createFocusModeForRows(TypeAttributeSet attributes, ClassClassifier classClassifier, java.util.List<? extends ArgumentProjection> list) {
        // Uses the class's own constructor with flag false and no refiner, so resolveThickness
        // looks up a module refiner if a scope is needed.
        TypeCtor typeCtor = classClassifier.typeCtor();
        return buildFocusMode(attributes, typeCtor, list, false, null);
    }

    public static final FlatType combineModes(BasicType first, BasicType second) {
        // Equal types collapse to the first; otherwise the pair becomes a FlexibleRange holding
        // first and second in that order.
        if (ObjectChecks.areEqual(first, second)) {
            return (FlatType) first;
        }
        return (FlatType) new FlexibleRange(first, second);
    }

    public static final BasicType createFocusModeForLevel(TypeAttributeSet attributes, IntegerLiteralCtor literalCtor) {
        // Integer literal types get no arguments, flag false and an error scope rather than a
        // member scope.
        return createFocusModeWithThickness(attributes, (TypeCtor) literalCtor, (java.util.List) EmptyItems.INSTANCE, false,
                (LookupScope) ErrorScopes.create(ErrorScopeType.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"));
    }

    /**
     * Refines the classifier's declaration when the constructor has one, the same step
     * ColorEffectsInvoker.invoke takes, and returns null.
     */
    static BasicType access$700(TypeCtor typeCtor, java.util.List list, TypeAttributeSet attributes, boolean flag, LookupScope scope, TypeRefiner refiner) {
        Classifier classifier = typeCtor.classifier();
        if (classifier != null) {
            refiner.refineDeclaration((Declaration) classifier);
        }
        return null;
    }

    public static final BasicType createDefaultFocusMode(TypeAttributeSet attributes, TypeCtor typeCtor, java.util.List<? extends ArgumentProjection> list) {
        return buildFocusMode(attributes, typeCtor, list, false, null);
    }

    /**
     * Pairs a constructor with a type; both fields start null.
     */
    static final class CtorAndType {
        TypeCtor typeCtor;
        BasicType type;
    }
}
