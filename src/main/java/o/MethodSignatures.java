/*
 * Builds a method's signature string from its name, its parameter types mapped through
 * DescriptorTransform and joined inside parentheses with no separator, and its return type's
 * descriptor from TypeDescriptors.
 */
package o;

import java.lang.reflect.Method;

public final class MethodSignatures {
    static final String signature(final Method method) {
        final StringBuilder sb = new StringBuilder();
        sb.append(method.getName());
        final Class<?>[] parameterTypes = method.getParameterTypes();
        Checks.checkNotNull(parameterTypes, "");
        sb.append(ArrayStrings.joinToString((Object[])parameterTypes, (CharSequence)"", (CharSequence)"(", (CharSequence)")", 0, (CharSequence)null, DescriptorTransform.INSTANCE, 24));
        final Class<?> returnType = method.getReturnType();
        Checks.checkNotNull(returnType, "");
        sb.append(TypeDescriptors.descriptor((Class)returnType));
        return sb.toString();
    }
}
