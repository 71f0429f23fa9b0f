/*
 * Wraps an int as a constant value whose type is the module's built-in Int type.
 */
package shared;

public final class IntConstant extends ConstantValueBase<Integer> {
	public IntConstant(int i) {
		super(Integer.valueOf(i));
	}

	@Override
	public final TypeRef getType(ModuleRef module) {
		NullChecks.checkParameterIsNotNull((Object) module, "");
		SimpleTypeRef intType = module.getBuiltIns().getIntType();
		NullChecks.checkResultIsNotNull((Object) intType, "");
		return intType;
	}
}
