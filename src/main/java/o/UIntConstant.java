/*
 * Unsigned-int constant stored as a signed Integer; getType returns the module's UInt default
 * type, or an error type when the class or its default type is absent.
 */
package o;

public final class UIntConstant extends ConstantValue<Integer> {
    public UIntConstant(int i) {
        super(Integer.valueOf(i));
    }

    @Override
    public final TypeRef getType(ModuleContext module) {
        ClassInfo classInfo = ClassLookup.findClass(module, BuiltinNames.Ids.UINT);
        if (classInfo != null) {
            SimpleTypeRef defaultType = classInfo.defaultType();
            if (defaultType != null) {
                return (TypeRef) defaultType;
            }
        }
        return (TypeRef) ErrorTypes.create(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UInt");
    }

    @Override
    public final String toString() {
        // Prints the stored signed value, so a constant built from -1 renders as "-1.toUInt()".
        return ((Number) getValue()).intValue() + ".toUInt()";
    }
}
