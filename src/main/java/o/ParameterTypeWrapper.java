/*
 * Wraps a BasicType to mark it as a non-nullable parameter type, delegating to the wrapped type. A
 * request for the nullable form drops the wrapper and returns the delegate made nullable.
 * Attribute changes are applied to the delegate and the result is rewrapped. substitute rewraps a
 * replacement type, including both bounds of a BoundedType, when TypeChecks reports it or its
 * bound as wrappable.
 */
package o;

public final class ParameterTypeWrapper extends DelegatingBasicType implements ParameterLikeType {
    private final BasicType delegate;

    public ParameterTypeWrapper(BasicType delegate) {
        Checks.checkNotNull(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final BasicType delegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingBasicType withDelegate(BasicType delegate) {
        Checks.checkNotNull(delegate, "");
        return new ParameterTypeWrapper(delegate);
    }

    @Override
    public final ResolvedType asNullableResolved(boolean nullable) {
        // Asking for nullable returns the delegate's nullable form without the wrapper; asking for
        // non-nullable returns this, since the wrapper already reports non-nullable.
        if (nullable) {
            return this.delegate.asNullable(true);
        }
        return this;
    }

    @Override
    public final BasicType withAttributes(TypeAttributeSet attributes) {
        Checks.checkNotNull(attributes, "");
        // Rewrapping after the attribute change keeps the parameter marking on the result.
        return new ParameterTypeWrapper(this.delegate.withAttributes(attributes));
    }

    @Override
    public final ResolvedType withAttributesResolved(TypeAttributeSet attributes) {
        Checks.checkNotNull(attributes, "");
        return new ParameterTypeWrapper(this.delegate.withAttributes(attributes));
    }

    @Override
    public final BasicType asNullable(boolean nullable) {
        if (nullable) {
            return this.delegate.asNullable(true);
        }
        return this;
    }

    @Override
    public final TypeModel substitute(TypeModel replacement) {
        TypeModel result;
        Checks.checkNotNull(replacement, "");
        // The replacement is unwrapped first; if neither it nor its bound counts as wrappable, the
        // unwrapped model is returned unchanged.
        ResolvedType unwrapped = replacement.unwrap();
        TypeModel unwrappedModel = (TypeModel) unwrapped;
        Checks.checkNotNull(unwrappedModel, "");
        if (TypeChecks.isWrappable(unwrappedModel) || TypeChecks.hasWrappableBound(unwrappedModel)) {
            if (unwrapped instanceof BasicType) {
                result = (TypeModel) wrapIfNeeded((BasicType) unwrapped);
            } else if (unwrapped instanceof BoundedType) {
                BoundedType bounded = (BoundedType) unwrapped;
                // Each bound is made non-nullable and wrapped if needed, and the two are rebuilt
                // into a bounded type. The original's enhancement is reattached when it is an
                // EnhancedType; otherwise null is passed.
                BasicType lower = wrapIfNeeded(bounded.lowerBound);
                ResolvedType rebounded = TypeFactory.bounded(lower, wrapIfNeeded(bounded.upperBound));
                Checks.checkNotNull(unwrappedModel, "");
                result = (TypeModel) Enhancements.attach(rebounded,
                        unwrappedModel instanceof EnhancedType ? ((EnhancedType) unwrappedModel).enhancement() : null);
            } else {
                // Only BasicType and BoundedType are handled; any other unwrapped type throws
                // IllegalStateException with the type in its message.
                StringBuilder sb = new StringBuilder("Incorrect type: ");
                sb.append(unwrapped);
                throw new IllegalStateException(sb.toString().toString());
            }
            return result;
        }
        return unwrappedModel;
    }

    /**
     * Always returns the type's non-nullable form, wrapped only when the original type, not the
     * non-nullable copy, passes TypeChecks.isWrappable.
     */
    private static BasicType wrapIfNeeded(BasicType type) {
        BasicType nonNullable = type.asNullable(false);
        TypeModel model = (TypeModel) type;
        Checks.checkNotNull(model, "");
        return TypeChecks.isWrappable(model) ? new ParameterTypeWrapper(nonNullable) : nonNullable;
    }

    @Override
    public final boolean isParameter() {
        return true;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
