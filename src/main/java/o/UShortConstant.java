/*
 * Unsigned-short constant stored as a signed Short; getType returns the module's UShort default
 * type, or an error type when the class or its default type is absent.
 */
package o;

public final class UShortConstant extends ConstantValue<Short> {
    public UShortConstant(short s) {
        super(Short.valueOf(s));
    }

    @Override
    public final TypeRef getType(ModuleContext module) {
        ClassInfo classInfo = ClassLookup.findClass(module, BuiltinNames.Ids.USHORT);
        if (classInfo != null) {
            SimpleTypeRef defaultType = classInfo.defaultType();
            if (defaultType != null) {
                return (TypeRef) defaultType;
            }
        }
        return (TypeRef) ErrorTypes.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
    }

    @Override
    public final String toString() {
        // Prints the stored signed value, so a constant built from (short) -1 renders as
        // "-1.toUShort()".
        return ((Number) getValue()).intValue() + ".toUShort()";
    }
}
