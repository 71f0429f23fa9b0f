/*
 * A singleton annotation descriptor that works only as a marker. Code can check whether it is
 * present and read its qualified name. Asking for its arguments, type or source throws
 * IllegalStateException.
 */
package o;

import java.util.Map;

final class EnhancedType implements AnnotationInfo {
    /**
     * The only instance, since the constructor is private, so callers can test for this marker by
     * identity against INSTANCE.
     */
    public static final EnhancedType INSTANCE = new EnhancedType();

    private EnhancedType() {
    }

    @Override
    public final QualifiedName qualifiedName() {
        // The name comes from the shared defaults rather than a field, so the marker holds no
        // state.
        return AnnotationInfo.DEFAULTS.qualifiedNameOf(this);
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }

    @Override
    public final Map<ArgumentName, ArgumentValue<?>> argumentValues() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public final TypeInfo type() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }

    @Override
    public final SourceInfo source() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters".toString());
    }
}
