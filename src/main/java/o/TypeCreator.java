/*
 * Rebuilds a type so that each non-invariant argument (an in, out or star projection) becomes a
 * captured type. Annotations, classifier and nullability stay the same. createArguments returns
 * null when there is nothing to capture, and createType then returns null. The captured types get
 * their supertypes only after the whole new argument list exists, because their bounds are
 * substituted through a substitutor built from that list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TypeCreator {
   public static final KTypeBase createType(KTypeBase type, TypeMapping typeMapping) {
      Intrinsics.checkNotNullParameter(type, "");
      Intrinsics.checkNotNullParameter(typeMapping, "");
      // The cast requires a KTypeImpl; any other implementation makes it throw ClassCastException.
      KTypeImpl typeImpl = (KTypeImpl)type;
      List<KTypeProjection> arguments = createArguments(typeImpl, typeMapping);
      KTypeBase result;
      if (arguments != null) {
         result = TypeFactory.createType(typeImpl.getAnnotations(), typeImpl.getClassifier(), arguments, typeImpl.isMarkedNullable());
      } else {
         result = null;
      }

      return result;
   }

   // Returns null when the argument count does not fit or no argument is projected
   private static final List<KTypeProjection> createArguments(KTypeImpl type, TypeMapping typeMapping) {
      // A type whose argument count differs from its classifier's parameter count is not rebuilt.
      // For example, two arguments on a one-parameter classifier give null.
      if (type.getArguments().size() != type.getClassifier().getParameters().size()) {
         return null;
      }
      List<KTypeProjection> arguments = type.getArguments();
      Iterable<KTypeProjection> argumentsIterable = arguments;
      // An empty argument list skips the loop and falls through to the final null.
      if (!(argumentsIterable instanceof Collection) || !((Collection)argumentsIterable).isEmpty()) {
         for (KTypeProjection argument : argumentsIterable) {
            // The first non-invariant argument triggers a rebuild of every argument, and the
            // method returns from inside the loop. If all arguments are invariant, the result is
            // null.
            if (argument.getVariance() != KVariance.INVARIANT) {
               List<KTypeParameter> parameters = type.getClassifier().getParameters();
               Intrinsics.checkNotNullExpressionValue(parameters, "");
               // Pairs each argument with its declared parameter by position. The sizes are equal
               // because of the check above.
               Iterable pairs = (Iterable)CollectionsKt.zip(argumentsIterable, (Iterable)parameters);
               Intrinsics.checkNotNullParameter(pairs, "");
               int size = ((Collection)pairs).size();
               Collection projections = (Collection)new ArrayList<>(size);
               for (Pair pair : (Iterable<Pair>)pairs) {
                  KTypeProjection projection = (KTypeProjection)pair.first;
                  KTypeParameter parameter = (KTypeParameter)pair.second;
                  if (projection.getVariance() != KVariance.INVARIANT) {
                     // Only a non-star in-projection supplies a lower type. Out and star
                     // projections get null here.
                     KTypeImpl lowerType = !projection.isStarProjection() && projection.getVariance() == KVariance.IN_VARIANCE
                           ? projection.getType().unwrap() : null;
                     Intrinsics.checkNotNull(parameter);
                     KTypeWrapper capturedType = (KTypeWrapper)new KTypeWrapperImpl(typeMapping, lowerType, projection, parameter);
                     Intrinsics.checkNotNullParameter(capturedType, "");
                     projection = (KTypeProjection)new KTypeProjectionImpl(capturedType);
                  }
                  // Invariant arguments are kept unchanged, so the new list keeps the same length
                  // and order as the old one.
                  projections.add(projection);
               }
               List newArguments = (List)projections;
               // Maps each classifier parameter to its new argument. Bounds that mention other
               // parameters then refer to the captured types.
               TypeSubstitutor substitutor = TypeSubstitutor.create(TypeSubstitutorCompanion.INSTANCE.create(type.getClassifier(), newArguments));
               Intrinsics.checkNotNullExpressionValue(substitutor, "");
               int count = ((Collection)arguments).size();
               for (int i = 0; i < count; i++) {
                  KTypeProjection oldProjection = arguments.get(i);
                  KTypeProjection newProjection = (KTypeProjection)newArguments.get(i);
                  // Index i refers to the same position in the old arguments, the new arguments
                  // and the classifier's parameters.
                  if (oldProjection.getVariance() != KVariance.INVARIANT) {
                     List<KTypeWrapper> upperBounds = ((KTypeParameter)type.getClassifier().getParameters().get(i)).getSupertypes();
                     Intrinsics.checkNotNullExpressionValue(upperBounds, "");
                     Collection bounds = (Collection)(List)new ArrayList<>();
                     for (KTypeWrapper upperBound : upperBounds) {
                        // Each declared upper bound of parameter i is substituted invariantly
                        // before being added to the captured type's bounds.
                        bounds.add(TypeMapper.Default.INSTANCE.mapArgument((KTypeArgument)substitutor.substitute(upperBound, KVariance.INVARIANT).unwrap()));
                     }
                     List boundList = (List)bounds;
                     // An out-projection also bounds the captured type by its own type. For
                     // example, a parameter bounded by Any with argument out Number gets the
                     // bounds [Any, Number].
                     if (!oldProjection.isStarProjection() && oldProjection.getVariance() == KVariance.OUT_VARIANCE) {
                        ((Collection)boundList).add(TypeMapper.Default.INSTANCE.mapArgument((KTypeArgument)oldProjection.getType().unwrap()));
                     }
                     KTypeWrapper capturedType = newProjection.getType();
                     Intrinsics.checkNotNull(capturedType, "");
                     // This cast holds because the non-invariant argument at index i was built as
                     // a KTypeWrapperImpl in the loop above.
                     CapturedTypeConstructor typeConstructor = ((KTypeWrapperImpl)capturedType).typeConstructor;
                     Intrinsics.checkNotNullParameter(boundList, "");
                     // Assigning the supertypes after construction fills in the captured type's
                     // bounds, which could not be computed until the substitutor existed.
                     typeConstructor.supertypes = new SupertypeList(boundList);
                  }
               }
               return newArguments;
            }
         }
      }
      return null;
   }
}
