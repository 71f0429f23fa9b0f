/*
 * Shared function object that casts its argument to ErasableMember and forwards it to
 * ErasedOverridabilityCondition.extraCallback. Any other argument type fails the cast.
 */
package o;

public class OverridabilityMapper implements UnaryFunction {
    public static final OverridabilityMapper INSTANCE = new OverridabilityMapper();

    @Override
    public Object invoke(Object obj) {
        return kotlin.reflect.jvm.internal.impl.load.java.ErasedOverridabilityCondition.extraCallback((ErasableMember) obj);
    }
}
