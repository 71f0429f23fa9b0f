/*
 * Stateless function returning a callable member's declared return type; TreeMapper passes the
 * shared INSTANCE to mapType, so the same lookup reads the member and each overridden member.
 */
package o;

class UnminimizedEffectFunction implements UnaryFunction {
    public static final UnminimizedEffectFunction INSTANCE = new UnminimizedEffectFunction();

    @Override
    public Object invoke(Object effectable) {
        CallableMember member = (CallableMember) effectable;
        Checks.checkParameter(member, "");
        TypeNode returnType = member.getReturnType();
        Checks.checkNotNull(returnType);
        return returnType;
    }

    public UnminimizedEffectFunction() {
    }
}
