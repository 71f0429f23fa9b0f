/*
 * Constant holder whose type is taken from the held carrier; the module argument is only
 * null-checked and plays no part in finding the type.
 */
package app;

public final class TileModeX extends ConstantHolder<TypeCarrier> {
    @Override
    public final TypeRef getType(ModuleContext module) {
        NullChecks.checkParameter(module, "");
        return getValue().getType();
    }

    public TileModeX(TypeCarrier carrier) {
        super(carrier);
        NullChecks.checkParameter(carrier, "");
    }
}
