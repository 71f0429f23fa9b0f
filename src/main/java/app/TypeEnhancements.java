/*
 * Wraps a resolved type with an optional enhancement type. copyEnhancement takes the enhancement
 * from origin when origin is itself enhanced and passes it to attachEnhancement. attachEnhancement
 * first strips every existing enhancement layer, so a result has at most one.
 */
package app;

public final class TypeEnhancements {
    public static final ResolvedType copyEnhancement(ResolvedType type, TypeRef origin) {
        // A non-enhanced origin passes null, which returns type with its enhancement stripped.
        return attachEnhancement(type, origin instanceof EnhancedType ? ((EnhancedType) origin).getEnhancement() : null);
    }

    public static final ResolvedType attachEnhancement(ResolvedType type, TypeRef enhancement) {
        ResolvedType wrapped;
        // Unwrap to the innermost origin before attaching a new enhancement.
        while (true) {
            if (type instanceof EnhancedType) {
                type = ((EnhancedType) type).getOrigin();
            } else {
                break;
            }
        }
        // With no enhancement, or one equal to the unwrapped type, the bare type is returned.
        if (enhancement == null || RuntimeChecks.areEqual(enhancement, type)) {
            return type;
        }
        if (type instanceof SimpleTypeRef) {
            wrapped = (ResolvedType) new EnhancedSimpleType((SimpleTypeRef) type, enhancement);
        } else if (type instanceof FlexibleTypeRef) {
            wrapped = (ResolvedType) new EnhancedFlexibleType((FlexibleTypeRef) type, enhancement);
        } else {
            // Only simple and flexible type kinds can be wrapped; any other kind throws.
            throw new UnmatchedBranchException();
        }
        return wrapped;
    }
}
