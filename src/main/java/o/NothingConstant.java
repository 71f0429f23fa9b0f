/*
 * Constant holding null whose type is the module's built-in Nothing class made nullable.
 */
package o;

public final class NothingConstant extends BaseConstant<Void> {
    public NothingConstant() {
        super(null);
    }

    @Override
    public final TypeRef getType(ModuleContext module) {
        SimpleTypeRef type = module.builtIns().classByName("Nothing").defaultType();
        if (type == null) {
            // Each null check reports its own code, 49 here and 50 below.
            NullReporter.reportNull(49);
        }
        // Passing true requests the nullable variant of the Nothing type.
        SimpleTypeRef nullableType = type.markNullable(true);
        if (nullableType == null) {
            NullReporter.reportNull(50);
        }
        return (TypeRef) nullableType;
    }
}
