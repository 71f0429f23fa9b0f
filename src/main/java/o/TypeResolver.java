/*
 * Resolves a type reference into a raw form and wraps it as a type argument. map enters through
 * resolve with fresh COMMON options. resolveInternal replaces a type parameter with its erased
 * bound, and for a class type it resolves the lower and upper flexible bounds separately, each
 * with its own preset options. resolveBounds keeps parameterless types, rebuilds containers around
 * a recursively resolved first argument, turns error types into raw-type errors, and otherwise
 * fills every declared parameter through the projector, reporting only that last case as changed.
 * The changed flag chooses between a RawFlexibleType and an ordinary flexible type.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class TypeResolver extends TypeMapper {
    /**
     * Options for resolving the lower flexible bound; upperPaint plays the same role for the upper
     * bound.
     */
    private static final ResolutionOptions lowerPaint;
    private static final ResolutionOptions upperPaint;
    private final RawArgumentProjector rect = new RawArgumentProjector();
    /**
     * The eraser is built over the same projector instance that resolveBounds uses, so both share
     * one projection strategy.
     */
    private final BoundEraser distances = new BoundEraser((ArgumentProjector) rect);

    public TypeResolver() {
        this((byte) 0);
    }

    @Override
    public final boolean isEmpty() {
        // Always reports non-empty, so every type goes through map.
        return false;
    }

    @Override
    public final TypeArgument map(TypeRef type) {
        NullChecks.checkParameter(type, "");
        return (TypeArgument) new TypeArgumentImpl(resolve(this, type));
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte marker) {
            this();
        }
    }

    static {
        new Marker((byte) 0);
        // Both option sets come from the same COMMON factory call and differ only in the
        // BoundFlexibility handed to copy.
        ResolutionOptions common = ResolutionOptionsFactory.create(UsageKind.COMMON, false, true, null, 5);
        BoundFlexibility lower = BoundFlexibility.FLEXIBLE_LOWER_BOUND;
        NullChecks.checkParameter(lower, "");
        lowerPaint = ResolutionOptions.copy(common, null, lower, false, false, null, null, 61);
        ResolutionOptions common2 = ResolutionOptionsFactory.create(UsageKind.COMMON, false, true, null, 5);
        BoundFlexibility upper = BoundFlexibility.FLEXIBLE_UPPER_BOUND;
        NullChecks.checkParameter(upper, "");
        upperPaint = ResolutionOptions.copy(common2, null, upper, false, false, null, null, 61);
    }

    private final TypeRef resolveInternal(TypeRef type, ResolutionOptions options) {
        TypeRef result;
        Declaration declaration = type.getHead().getDeclaration();
        if (declaration instanceof TypeParameterDeclaration) {
            // A type parameter is swapped for the erasure BoundEraser gives under a copy of the
            // options, and that result is resolved again with the original options. A parameter
            // bounded by another parameter keeps recursing until a class declaration is reached or
            // the final branch throws.
            result = resolveInternal(this.distances.erase((TypeParameterDeclaration) declaration, (ResolutionSettings) ResolutionOptions.copy(options, null, null, true, false, null, null, 59)), options);
        } else if (declaration instanceof ClassDeclaration) {
            PlainType upperType = FlexibleBounds.upperOf(type);
            Declaration upperDeclaration = upperType.getHead().getDeclaration();
            // The lower and upper bounds must both name classes; a mismatch stops resolution with
            // an IllegalStateException that names both declarations.
            if (!(upperDeclaration instanceof ClassDeclaration)) {
                StringBuilder sb = new StringBuilder("For some reason declaration for upper bound is not a class but \"");
                sb.append(upperDeclaration);
                sb.append("\" while for lower it's \"");
                sb.append(declaration);
                sb.append('\"');
                throw new IllegalStateException(sb.toString().toString());
            }
            ValuePair<PlainType, Boolean> lowerResult = resolveBounds(FlexibleBounds.lowerOf(type), (ClassDeclaration) declaration, lowerPaint);
            PlainType lowerBound = lowerResult.first;
            boolean lowerChanged = lowerResult.second.booleanValue();
            ValuePair<PlainType, Boolean> upperResult = resolveBounds(FlexibleBounds.upperOf(type), (ClassDeclaration) upperDeclaration, upperPaint);
            PlainType upperBound = upperResult.first;
            boolean upperChanged = upperResult.second.booleanValue();
            // If either bound was rebuilt from its declared parameters, the result is raw. For a
            // class without parameters, both flags stay false, so the lower and upper bounds
            // simply become an ordinary flexible type.
            if (lowerChanged || upperChanged) {
                result = (TypeRef) new RawFlexibleType(lowerBound, upperBound);
            } else {
                result = (TypeRef) TypeFactory.flexible(lowerBound, upperBound);
            }
        } else {
            StringBuilder sb2 = new StringBuilder("Unexpected declaration kind: ");
            sb2.append(declaration);
            throw new IllegalStateException(sb2.toString().toString());
        }
        return result;
    }

    private final ValuePair<PlainType, Boolean> resolveBounds(PlainType type, ClassDeclaration declaration, ResolutionOptions options) {
        PlainType mapped;
        // A head without parameters needs no raw arguments and is returned unchanged with the flag
        // false.
        if (type.getHead().getParameters().isEmpty()) {
            return new ValuePair<>(type, Boolean.FALSE);
        }
        // For a container type, only the first argument is resolved recursively under the same
        // options, and its projection kind is kept. The type is not counted as changed.
        if (ContainerTypes.isContainer((TypeRef) type)) {
            TypeArgument argument = (TypeArgument) type.getArguments().get(0);
            ProjectionKind kind = argument.getKind();
            TypeRef argumentType = argument.getType();
            NullChecks.checkValue(argumentType, "");
            TypeRef resolvedArgument = resolveInternal(argumentType, options);
            java.util.List singletonList = Collections.singletonList(new TypeArgumentImpl(kind, resolvedArgument));
            NullChecks.checkValue(singletonList, "");
            mapped = TypeFactory.plain(type.getAnnotations(), type.getHead(), singletonList, type.isNullable());
            return new ValuePair<>(mapped, Boolean.FALSE);
        } else if (ErrorTypeChecks.isError((TypeRef) type)) {
            // Error types become a raw-type error whose text is the original head's string, again
            // with the flag false.
            ErrorType errorType = ErrorTypes.create(ErrorKind.ERROR_RAW_TYPE, type.getHead().toString());
            return new ValuePair<>(errorType, Boolean.FALSE);
        } else {
            DeclarationScope scope = declaration.getScope(this);
            NullChecks.checkValue(scope, "");
            TypeAnnotations annotations = type.getAnnotations();
            TypeHead head = declaration.getHead();
            NullChecks.checkValue(head, "");
            java.util.List parameters = declaration.getHead().getParameters();
            NullChecks.checkValue(parameters, "");
            Iterable iterable = (Iterable) parameters;
            NullChecks.checkParameter(iterable, "");
            Collection collection = iterable instanceof Collection ? (Collection) iterable : null;
            // The count is only a capacity hint; a non-Collection iterable falls back to 10.
            int size = collection != null ? collection.size() : 10;
            Collection arguments = new ArrayList(size);
            for (Object next : iterable) {
                NullChecks.checkNotNull(next);
                // Each declared type parameter is projected from its erased bound under the given
                // options, so the list holds one argument per parameter, in declaration order.
                Object projected = ((ArgumentProjector) this.rect).project((TypeParameterDeclaration) next, (ResolutionSettings) options, this.distances, this.distances.erase((TypeParameterDeclaration) next, (ResolutionSettings) options));
                arguments.add(projected);
            }
            java.util.List list = (java.util.List) arguments;
            // The rebuilt type keeps the original annotations and nullability but takes its head
            // and scope from the declaration, and it carries a RawTypeRefinement built from the
            // declaration, the resolver, the original type and the options.
            type = TypeFactory.plainWithScope(annotations, head, list, type.isNullable(), scope, new RawTypeRefinement(declaration, this, type, options));
            Boolean bool = Boolean.TRUE;
            return new ValuePair<>(type, (Boolean) bool);
        }
    }

    // Refinement callback: it only looks the declaration up and never supplies a refined type.
    static PlainType access$600(ClassDeclaration declaration, TypeResolver resolver, PlainType type, ResolutionOptions options,
            TypeRefiner refiner) {
        NullChecks.checkParameter(refiner, "");
        DeclarationKey key = DeclarationUtils.keyOf((Declaration) declaration);
        // With no key for the declaration, no lookup is made.
        if (key == null) {
            return null;
        }
        refiner.lookup(key);
        return null;
    }

    private static TypeRef resolve(TypeResolver typeResolver, TypeRef type) {
        // Every external resolution starts from new COMMON options; the preset bound options are
        // only applied inside resolveInternal.
        return typeResolver.resolveInternal(type, new ResolutionOptions(UsageKind.COMMON, null, false, false, null, 62));
    }

    public TypeResolver(byte marker) {
        this((BoundEraser) null);
    }

    /**
     * The eraser argument is ignored; rect and distances come from their field initializers
     * whichever constructor is used.
     */
    private TypeResolver(BoundEraser eraser) {
    }
}
