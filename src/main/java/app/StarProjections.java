/*
 * Builds the type that stands in for a star projection of a type parameter. The result is its
 * first upper bound with every type parameter of the same owner replaced by a star projection,
 * substituted with out variance. buildStarProjection gathers the owner's parameter constructors,
 * whether the owner is a parameterized or a callable declaration, and passes them with the bounds
 * and built-ins to buildProjection.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class StarProjections {
    // Substitutes star projections for the selected constructors in the first upper bound,
    // falling back to the default bound type when substitution yields nothing.
    private static final TypeRef buildProjection(List<? extends TypeConstructor> selected, List<? extends TypeRef> descriptors, BuiltInTypes builtIns) {
        // The substitution answers only for constructors in the selected list, returning null for
        // all others; each match becomes a star projection of its own parameter declaration.
        TypeSubstitutor construction = TypeSubstitutor.create((TypeSubstitution) new ConstructorSubstitution() {
            @Override
            public final TypeArgument getProjection(TypeConstructor typeConstructor) {
                return selected.contains(typeConstructor) ? TypeArguments.starProjection((TypeParameterDecl) typeConstructor.getDeclaration()) : null;
            }
        });
        // Only the first upper bound is substituted; any further bounds play no part in the
        // result.
        TypeRef source = ListUtils.first(descriptors);
        TypeRef projected = construction.substitute(source, ProjectionVariance.OUT_VARIANCE);
        if (projected == null) {
            projected = (TypeRef) builtIns.getDefaultBoundType();
        }
        return projected;
    }

    public static final TypeRef buildStarProjection(TypeParameterDecl starProfile) {
        Declaration descriptor = starProfile.getContainingDeclaration();
        List selected;
        if (descriptor instanceof ParameterizedDeclaration) {
            List<TypeParameterDecl> typeParameters = ((ParameterizedDeclaration) descriptor).getTypeConstructor().getParameters();
            // Sized to the parameter count; since a List is always a Collection, the fallback of
            // 10 is not taken.
            Collection constructors = new ArrayList(typeParameters instanceof Collection ? typeParameters.size() : 10);
            for (TypeParameterDecl typeParameter : typeParameters) {
                constructors.add(typeParameter.getTypeConstructor());
            }
            selected = (List) constructors;
            return buildProjection((List<? extends TypeConstructor>) selected, (List<? extends TypeRef>) starProfile.getUpperBounds(), DeclarationUtils.getBuiltIns((Declaration) starProfile));
        } else if (descriptor instanceof CallableDeclaration) {
            List<TypeParameterDecl> constructions = ((CallableDeclaration) descriptor).getTypeParameters();
            Collection constructors = new ArrayList(constructions instanceof Collection ? constructions.size() : 10);
            for (TypeParameterDecl typeParameter : constructions) {
                constructors.add(typeParameter.getTypeConstructor());
            }
            selected = (List) constructors;
            return buildProjection((List<? extends TypeConstructor>) selected, (List<? extends TypeRef>) starProfile.getUpperBounds(), DeclarationUtils.getBuiltIns((Declaration) starProfile));
        } else {
            // Any owner that is neither a parameterized nor a callable declaration is rejected.
            throw new IllegalArgumentException("Unsupported descriptor type to build star projection type based on type parameters of it");
        }
    }
}
