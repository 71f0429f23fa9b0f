/*
 * Merges a collection of type nodes into one type. An empty collection throws
 * IllegalStateException, and a single member is returned as is. With several members, each
 * member's simple form is collected, and flexible members contribute their lower bound. The result
 * is an error type if any member is an error, a plain intersection if no member was flexible, or
 * otherwise a flexible type built from the intersection of the lower bounds and the intersection
 * of the upper bounds.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionMerger {
    public static final TypeNode merge(Collection<? extends TypeNode> members) {
        NullChecks.requireNotNull(members, "");
        int size = members.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        } else if (size != 1) {
            Iterable iterable = (Iterable) members;
            NullChecks.requireNotNull(iterable, "");
            boolean isCollection = iterable instanceof Collection;
            int defaultCapacity = 10;
            int capacity = isCollection ? ((Collection) iterable).size() : 10;
            Collection destination = new ArrayList(capacity);
            boolean hasError = false;
            boolean hasFlexible = false;
            for (TypeNode member : (Iterable<TypeNode>) iterable) {
                hasError = hasError || TypeChecks.isError((BaseType) member);
                SimpleTypeNode simpleType;
                if (member instanceof SimpleTypeNode) {
                    simpleType = (SimpleTypeNode) member;
                } else {
                    // Members must be either simple or flexible; any other kind throws
                    // NoMatchingBranchException.
                    if (!(member instanceof FlexibleTypeNode)) {
                        throw new NoMatchingBranchException();
                    }
                    BaseType baseType = (BaseType) member;
                    NullChecks.requireNotNull(baseType, "");
                    // A flexible member whose constructor is a DominantConstructor ends the whole
                    // merge and is returned unchanged, even if earlier members were error types.
                    if (baseType.getConstructor() instanceof DominantConstructor) {
                        return member;
                    }
                    simpleType = ((FlexibleTypeNode) member).lowerBound;
                    hasFlexible = true;
                }
                destination.add(simpleType);
            }
            List lowerBounds = (List) destination;
            // The error check runs only after the loop, so a dominant flexible member found
            // earlier still wins over an error member.
            if (hasError) {
                return (TypeNode) ErrorTypes.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, members.toString());
            }
            if (!hasFlexible) {
                return (TypeNode) TypeIntersector.INSTANCE.intersect(lowerBounds);
            }
            // flexible members are intersected once by lower and once by upper bound
            NullChecks.requireNotNull(iterable, "");
            int upperCapacity = isCollection ? ((Collection) iterable).size() : defaultCapacity;
            Collection destination2 = new ArrayList(upperCapacity);
            // The second pass walks the original members, not the collected lower bounds, so
            // simple members also contribute whatever upperBoundOf yields for them.
            for (TypeNode member : (Iterable<TypeNode>) iterable) {
                destination2.add(FlexibleTypes.upperBoundOf((BaseType) member));
            }
            List upperBounds = (List) destination2;
            return FlexibleTypeFactory.flexibleType(TypeIntersector.INSTANCE.intersect(lowerBounds),
                    TypeIntersector.INSTANCE.intersect(upperBounds));
        } else {
            return (TypeNode) CollectionUtils.singleElement((Iterable) members);
        }
    }
}
