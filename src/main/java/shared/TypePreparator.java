/*
 * prepare and prepareType share one path: unwrap the type, rebuild its simple form or both
 * flexible bounds through transformType, then carry over any enhancement prepared the same way.
 * transformType rebuilds only three kinds of constructor and returns every other type as is. Old
 * captured constructors gain a cached newConstructor on first use, and that state is shared by
 * later calls. Default is the ready-made instance for callers that need no subclass.
 */
package shared;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Converts a type so that old captured types become new captured types for subtyping, integer
 * literal types become the intersection of their possible types, and nullable intersections get
 * nullable members. Both entry points are final, so subclasses keep this behavior.
 */
public abstract class TypePreparator extends BaseTypePreparator {
	@Override
	public final TypeMarker prepare(TypeMarker type) {
		return (TypeMarker) prepareType(type);
	}

	/**
	 * Only TypeRef arguments are accepted, and anything else fails with "Failed requirement." An
	 * unwrapped form that is neither simple nor flexible throws UnmatchedBranchException.
	 */
	public final UnwrappedTypeRef prepareType(TypeMarker type) {
		UnwrappedTypeRef prepared;
		NullChecks.checkParameterIsNotNull((Object) type, "");
		if (type instanceof TypeRef) {
			UnwrappedTypeRef unwrapped = ((TypeRef) type).unwrap();
			if (unwrapped instanceof SimpleTypeRef) {
				prepared = (UnwrappedTypeRef) transformType((SimpleTypeRef) unwrapped);
			} else if (unwrapped instanceof FlexibleTypeRef) {
				FlexibleTypeRef flexible = (FlexibleTypeRef) unwrapped;
				SimpleTypeRef lower = transformType(flexible.lowerBound);
				SimpleTypeRef upper = transformType(flexible.upperBound);
				// When neither bound changed, the original flexible instance is kept rather than
				// building a new one.
				if (lower == flexible.lowerBound && upper == flexible.upperBound) {
					prepared = unwrapped;
				} else {
					prepared = TypeFactory.flexibleType(lower, upper);
				}
			} else {
				throw new UnmatchedBranchException();
			}
			TypeRef original = (TypeRef) unwrapped;
			UnaryFunction<TypeMarker, UnwrappedTypeRef> prepareFunction = (UnaryFunction) new TypePreparator$PrepareTypeReference(this);
			NullChecks.checkParameterIsNotNull((Object) prepared, "");
			NullChecks.checkParameterIsNotNull((Object) original, "");
			NullChecks.checkParameterIsNotNull((Object) prepareFunction, "");
			NullChecks.checkParameterIsNotNull((Object) original, "");
			// Only EnhancedType has an enhancement. It is prepared recursively through the
			// function reference, and null is passed when there is none.
			TypeRef enhancement = original instanceof EnhancedType ? ((EnhancedType) original).getEnhancement() : null;
			return EnhancementUtils.inheritEnhancement(prepared, enhancement != null ? prepareFunction.invoke(enhancement) : null);
		}
		throw new IllegalArgumentException("Failed requirement.".toString());
	}

	/**
	 * Only old captured types, integer literal types and nullable intersections are rebuilt; every
	 * other simple type is returned unchanged.
	 */
	private static SimpleTypeRef transformType(SimpleTypeRef type) {
		TypeConstructorRef constructor = type.getConstructor();
		// Captured types are replaced by captured types for subtyping.
		if (constructor instanceof OldCapturedConstructor) {
			OldCapturedConstructor captured = (OldCapturedConstructor) constructor;
			UnwrappedTypeRef lowerType = null;
			// The lower type exists only for an in-projection; for example, a projection of in
			// String gives lowerType String, while out or invariant projections give null.
			TypeProjectionRef projection = captured.projection;
			if (projection.getVariance() != VarianceKind.IN_VARIANCE) {
				projection = null;
			}
			if (projection != null) {
				TypeRef projectedType = projection.getType();
				if (projectedType != null) {
					lowerType = projectedType.unwrap();
				}
			}
			// The new constructor is built once and stored on the old one, so later calls for the
			// same constructor reuse it.
			if (captured.newConstructor == null) {
				TypeProjectionRef capturedProjection = captured.projection;
				Iterable<TypeRef> supertypes = (Iterable) captured.getSupertypes();
				NullChecks.checkParameterIsNotNull(supertypes, "");
				// Presizes to the collection's size, or 10 when the supertypes are not a
				// Collection.
				int capacity = supertypes instanceof Collection ? ((Collection) supertypes).size() : 10;
				Collection unwrappedSupertypes = (Collection) new ArrayList<>(capacity);
				for (TypeRef supertype : supertypes) {
					unwrappedSupertypes.add(supertype.unwrap());
				}
				java.util.List list = (java.util.List) unwrappedSupertypes;
				captured.newConstructor = new NewCapturedConstructor(capturedProjection, list);
			}
			CaptureStatusKind status = CaptureStatusKind.FOR_SUBTYPING;
			NewCapturedConstructor newConstructor = captured.newConstructor;
			NullChecks.checkIsNotNull(newConstructor);
			TypeAttributeSet attributes = type.getAttributes();
			boolean nullable = type.isNullable();
			return (SimpleTypeRef) new NewCapturedTypeRef(status, newConstructor, lowerType, attributes, nullable, 32);
		}
		if (constructor instanceof IntegerLiteralConstructor) {
			ArrayList<TypeRef> possibleTypes = ((IntegerLiteralConstructor) constructor).possibleTypes;
			NullChecks.checkParameterIsNotNull(possibleTypes, "");
			Collection mapped = (Collection) new ArrayList<>(10);
			// The literal becomes the intersection of its possible types, each taking this type's
			// nullability.
			for (TypeRef possibleType : possibleTypes) {
				mapped.add(NullabilityUtils.makeNullableAsSpecified(possibleType, type.isNullable()));
			}
			// For example, a nullable literal with possible types Int and Long becomes the
			// intersection of Int? and Long?, with no type arguments and the original member
			// scope.
			return TypeFactory.simpleTypeWithNonTrivialMemberScope(type.getAttributes(), new IntersectionConstructorRef(mapped), java.util.Collections.emptyList(), false, type.getMemberScope());
		}
		// A nullable intersection gets every member made nullable.
		if (constructor instanceof IntersectionConstructorRef && type.isNullable()) {
			IntersectionConstructorRef intersection = (IntersectionConstructorRef) constructor;
			Iterable intersectedTypes = (Iterable) intersection.intersectedTypes;
			NullChecks.checkParameterIsNotNull(intersectedTypes, "");
			int capacity = intersectedTypes instanceof Collection ? ((Collection) intersectedTypes).size() : 10;
			Collection nullableTypes = (Collection) new ArrayList<>(capacity);
			// changed becomes true as soon as any member is seen, so only an empty intersection
			// keeps the original constructor.
			boolean changed = false;
			for (TypeRef member : (Iterable<TypeRef>) intersectedTypes) {
				NullChecks.checkParameterIsNotNull(member, "");
				TypeRef nullableMember = NullabilityUtils.makeNullable(member);
				NullChecks.checkResultIsNotNull(nullableMember, "");
				nullableTypes.add(nullableMember);
				changed = true;
			}
			java.util.List list = (java.util.List) nullableTypes;
			IntersectionConstructorRef nullableIntersection = null;
			if (changed) {
				TypeRef alternative = null;
				TypeRef alternativeType = intersection.alternativeType;
				if (alternativeType != null) {
					NullChecks.checkParameterIsNotNull(alternativeType, "");
					// The alternative type, when present, is made nullable too, so it matches the
					// members.
					alternative = NullabilityUtils.makeNullable(alternativeType);
					NullChecks.checkResultIsNotNull(alternative, "");
				}
				Collection collection = (Collection) list;
				Collection<TypeRef> types = (Collection) new IntersectionConstructorRef(collection).intersectedTypes;
				nullableIntersection = new IntersectionConstructorRef(types, alternative);
			}
			// The result is rebuilt from the constructor through createType rather than from the
			// original type.
			type = (nullableIntersection != null ? nullableIntersection : intersection).createType();
		}
		// Types matching no case above, including non-nullable intersections, are returned
		// unchanged.
		return type;
	}

	public static final class Default extends TypePreparator {
		/**
		 * The private constructor makes INSTANCE the only Default instance.
		 */
		public static final Default INSTANCE = new Default();

		private Default() {
		}
	}
}
