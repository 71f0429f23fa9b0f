/*
 * Static helpers over the type-node tree. They rebuild a node with new annotations or with
 * wildcard arguments, build a type argument, and walk arguments and bounds recursively.
 * collectTypeParameters and containsConstructor both descend through non-wildcard arguments,
 * pairing each by position with the declaring generic's type parameter so that parameters in a
 * caller-given set are skipped. hasBoundContaining tests bounds through containsConstructor, and
 * the last three predicates classify a node by its runtime class.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ElementTreeUtils {

    public static final TypeNode replaceAnnotations(TypeNode node, AnnotationSet annotations) {
        Utility.checkParameterNotNull(node, "");
        Utility.checkParameterNotNull(annotations, "");
        // When the node carries no annotations and none are requested, the same instance comes
        // back; otherwise the unwrapped node is rebuilt with attributes whose annotations come
        // from AttributeUpdates.withAnnotations.
        if (NodeAttributes.annotationsOf(node.getAttributes()).isEmpty() && annotations.isEmpty()) {
            return node;
        }
        return (TypeNode) node.unwrap().withAttributes(AttributeUpdates.withAnnotations(node.getAttributes(), annotations));
    }

    public static final TypeArgument createArgument(TypeNode node, VarianceKind variance, TypeParameter parameter) {
        Utility.checkParameterNotNull(node, "");
        Utility.checkParameterNotNull(variance, "");
        // A variance equal to the parameter's own declared variance is redundant.
        VarianceKind effectiveVariance = (parameter != null ? parameter.getVariance() : null) == variance ? VarianceKind.INVARIANT : variance;
        return new TypeArgumentImpl(effectiveVariance, node);
    }

    public static final TypeNode replaceArgumentsWithWildcards(TypeNode node) {
        UnwrappedNode result;
        Utility.checkParameterNotNull(node, "");
        UnwrappedNode unwrapped = node.unwrap();
        // A bounded node gets the replacement on its lower and upper bound separately, a simple
        // node on itself, and any other kind throws UnexpectedCaseException.
        if (unwrapped instanceof BoundedNode) {
            BoundedNode bounded = (BoundedNode) unwrapped;
            SimpleNode lower = bounded.lower;
            // Only a constructor with parameters and a declaration is rewritten, getting one
            // WildcardArgument per parameter in parameter order, so parameters T and U yield
            // arguments (wildcard T, wildcard U).
            if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclaration() != null) {
                java.util.List<TypeParameter> parameters = lower.getConstructor().getParameters();
                Utility.checkValueNotNull(parameters, "");
                Iterable<TypeParameter> iterable = (Iterable) parameters;
                Utility.checkParameterNotNull(iterable, "");
                Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
                for (TypeParameter parameter : iterable) {
                    arrayList.add(new WildcardArgument(parameter));
                }
                lower = SimpleNodes.withArguments(lower, (java.util.List) arrayList, lower.getAttributes());
            }
            SimpleNode upper = bounded.upper;
            if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclaration() != null) {
                java.util.List<TypeParameter> parameters = upper.getConstructor().getParameters();
                Utility.checkValueNotNull(parameters, "");
                Iterable<TypeParameter> iterable2 = (Iterable) parameters;
                Utility.checkParameterNotNull(iterable2, "");
                Collection arrayList2 = new ArrayList(iterable2 instanceof Collection ? ((Collection) iterable2).size() : 10);
                for (TypeParameter parameter : iterable2) {
                    arrayList2.add(new WildcardArgument(parameter));
                }
                upper = SimpleNodes.withArguments(upper, (java.util.List) arrayList2, upper.getAttributes());
            }
            result = BoundedNodes.of(lower, upper);
        } else if (unwrapped instanceof SimpleNode) {
            SimpleNode simple = (SimpleNode) unwrapped;
            if (!simple.getConstructor().getParameters().isEmpty() && simple.getConstructor().getDeclaration() != null) {
                java.util.List<TypeParameter> parameters = simple.getConstructor().getParameters();
                Utility.checkValueNotNull(parameters, "");
                Iterable<TypeParameter> iterable3 = (Iterable) parameters;
                Utility.checkParameterNotNull(iterable3, "");
                Collection arrayList3 = new ArrayList(iterable3 instanceof Collection ? ((Collection) iterable3).size() : 10);
                for (TypeParameter parameter : iterable3) {
                    arrayList3.add(new WildcardArgument(parameter));
                }
                simple = SimpleNodes.withArguments(simple, (java.util.List) arrayList3, simple.getAttributes());
            }
            result = (UnwrappedNode) simple;
        } else {
            throw new UnexpectedCaseException();
        }
        // Enhancement data is carried over from the unwrapped input onto the rebuilt node.
        return (TypeNode) NodeEnhancements.inherit(result, (TypeNode) unwrapped);
    }

    /**
     * Adds to set the type parameters reached from node; a parameter whose constructor equals
     * target's is not added, and its bounds are walked instead. With generic Map<K, V>, node
     * Map<K, List<T>> and an unrelated target, K is added directly and T after descending into
     * List<T>, giving {K, T}.
     */
    public static final void collectTypeParameters(TypeNode node, TypeNode target, Set<TypeParameter> set, Set<? extends TypeParameter> excluded) {
        Declaration declaration = node.getConstructor().getDeclaration();
        if (declaration instanceof TypeParameter) {
            if (!Utility.areEqual(node.getConstructor(), target.getConstructor())) {
                ((Collection) set).add(declaration);
                return;
            }
            for (TypeNode bound : ((TypeParameter) declaration).getBounds()) {
                Utility.checkNotNull(bound);
                collectTypeParameters(bound, target, set, excluded);
            }
            return;
        }

        Declaration current = node.getConstructor().getDeclaration();
        GenericDeclaration generic = current instanceof GenericDeclaration ? (GenericDeclaration) current : null;
        java.util.List<TypeParameter> list = generic != null ? generic.getTypeParameters() : null;
        int i = 0;
        for (TypeArgument argument : node.getArguments()) {
            TypeParameter parameter;
            if (list != null) {
                // getOrNull yields null when the declaration has fewer parameters than the node
                // has arguments, which turns the exclusion check off for that argument.
                parameter = CollectionUtils.getOrNull(list, i);
            } else {
                parameter = null;
            }
            // An argument is skipped when its paired parameter is in excluded, when it is a
            // wildcard, when its type's declaration is already in set, or when its type has
            // target's constructor.
            if ((parameter == null || excluded == null || !excluded.contains(parameter)) && !argument.isWildcard() && !CollectionUtils.contains((Iterable) set, argument.getType().getConstructor().getDeclaration()) && !Utility.areEqual(argument.getType().getConstructor(), target.getConstructor())) {
                TypeNode type = argument.getType();
                Utility.checkValueNotNull(type, "");
                collectTypeParameters(type, target, set, excluded);
            }
            i++;
        }
    }

    /**
     * True when some bound mentions the parameter itself, found by containsConstructor, and, for a
     * non-null constructor, that bound's own constructor equals it; no bounds gives false. For T
     * bounded by Comparable<T>, a null constructor and a set without Comparable's parameter,
     * Comparable<T> fails to match T but its argument T matches, so the result is true.
     */
    public static final boolean hasBoundContaining(TypeParameter parameter, NodeConstructor constructor, Set<? extends TypeParameter> set) {
        Utility.checkParameterNotNull(parameter, "");
        java.util.List<TypeNode> list = parameter.getBounds();
        Utility.checkValueNotNull(list, "");
        Iterable<TypeNode> iterable = (Iterable) list;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return false;
        }
        for (TypeNode bound : iterable) {
            Utility.checkNotNull(bound);
            if (containsConstructor(bound, parameter.asType().getConstructor(), set) && (constructor == null || Utility.areEqual(bound.getConstructor(), constructor))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search that is true at the first node whose constructor equals constructor,
     * descending through each non-wildcard argument whose position-matched parameter is not in
     * set; a null set or an unmatched position never causes a skip.
     */
    private static final boolean containsConstructor(TypeNode node, NodeConstructor constructor, Set<? extends TypeParameter> set) {
        if (Utility.areEqual(node.getConstructor(), constructor)) {
            return true;
        }

        Declaration declaration = node.getConstructor().getDeclaration();
        GenericDeclaration generic = declaration instanceof GenericDeclaration ? (GenericDeclaration) declaration : null;
        java.util.List<TypeParameter> list = generic != null ? generic.getTypeParameters() : null;
        Iterable iterable = (Iterable) node.getArguments();
        Utility.checkParameterNotNull(iterable, "");
        for (IndexedItem item : new IndexedIterable<>((IteratorSource) new IterableExtensions$2(iterable))) {
            int i = item.index;
            TypeArgument argument = (TypeArgument) item.value;
            TypeParameter parameter = list != null ? CollectionUtils.getOrNull(list, i) : null;
            if ((parameter == null || set == null || !set.contains(parameter)) && !argument.isWildcard()) {
                TypeNode type = argument.getType();
                Utility.checkValueNotNull(type, "");
                if (containsConstructor(type, constructor, set)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final TypeNode representativeBound(TypeParameter parameter) {
        Utility.checkParameterNotNull(parameter, "");
        java.util.List<TypeNode> list = parameter.getBounds();
        Utility.checkValueNotNull(list, "");
        list.isEmpty();
        java.util.List<TypeNode> bounds = parameter.getBounds();
        Utility.checkValueNotNull(bounds, "");
        // Prefer the first bound declared by a class that is neither an interface nor an annotation.
        TypeNode result = null;
        for (TypeNode bound : bounds) {
            Declaration declaration = bound.getConstructor().getDeclaration();
            ClassDeclaration classDeclaration = declaration instanceof ClassDeclaration ? (ClassDeclaration) declaration : null;
            if (classDeclaration != null && classDeclaration.getKind() != DeclarationKind.INTERFACE && classDeclaration.getKind() != DeclarationKind.ANNOTATION_CLASS) {
                result = bound;
                break;
            }
        }

        if (result == null) {
            java.util.List<TypeNode> list2 = parameter.getBounds();
            Utility.checkValueNotNull(list2, "");
            Object first = CollectionUtils.first(list2);
            Utility.checkValueNotNull(first, "");
            result = (TypeNode) first;
        }
        return result;
    }

    public static final boolean isPlaceholder(TypeNode node) {
        Utility.checkParameterNotNull(node, "");
        // Only one WrappedNode layer is looked through: a wrapper whose original is another
        // wrapper around a PlaceholderNode gives false.
        return (node instanceof PlaceholderNode) || ((node instanceof WrappedNode) && (((WrappedNode) node).original instanceof PlaceholderNode));
    }

    public static final boolean isVariablePlaceholder(TypeNode node) {
        Utility.checkParameterNotNull(node, "");
        // Same one-layer check as isPlaceholder, for VariablePlaceholderNode.
        return (node instanceof VariablePlaceholderNode) || ((node instanceof WrappedNode) && (((WrappedNode) node).original instanceof VariablePlaceholderNode));
    }

    public static final boolean isUnresolvedError(TypeNode node) {
        Utility.checkParameterNotNull(node, "");
        // True only for an ErrorNode whose kind has its unresolved flag set.
        return node instanceof ErrorNode && ((ErrorNode) node).kind.unresolved;
    }
}
