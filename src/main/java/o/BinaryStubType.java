/*
 * Wraps a type descriptor as a stub type that carries a TypeInfo and a nullability flag. Its value
 * type is taken from the descriptor set's definition named "Any" when the stub is built.
 * withNullable makes a fresh instance with the same descriptor and info, so that lookup runs again
 * for each copy, and toString marks nullable stubs with a trailing "?".
 */
package o;

public final class BinaryStubType extends BaseType implements Annotated {
    private final TypeInfo typeInfo;
    private final TypeValue valueType;

    private BinaryStubType(TypeDescriptor typeDescriptor, boolean nullable, TypeInfo typeInfo) {
        super(typeDescriptor, nullable);

        Preconditions.checkNotNull(typeDescriptor, "");
        Preconditions.checkNotNull(typeInfo, "");
        this.typeInfo = typeInfo;

        // The value type is looked up once per instance here, from the "Any" entry of the
        // descriptor's own descriptor set.
        TypeDefinition definition = typeDescriptor.getTypeDescriptors().findByName("Any").getDefinition();
        if (definition == null) {
            ErrorReporter.report(51);
        }
        this.valueType = definition.getValueType();
    }

    @Override
    public final TypeInfo getTypeInfo() {
        return this.typeInfo;
    }

    @Override
    public final BaseType withNullable(boolean nullable) {
        return new BinaryStubType(this.type, nullable, this.typeInfo);
    }

    @Override
    public final TypeValue getValueType() {
        return this.valueType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Stub (BI): ");
        sb.append(this.type);
        sb.append(isNullable() ? "?" : "");
        return sb.toString();
    }
}
