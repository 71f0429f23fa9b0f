/*
 * Function that casts its argument to Method and forwards it to
 * ReflectionSupport.MethodAccess.access$600.
 */
package common;

import java.lang.reflect.Method;

class MethodInvoker implements UnaryFunction {
    public static final MethodInvoker INSTANCE = new MethodInvoker();

    public MethodInvoker() {
    }

    @Override
    public Object invoke(Object obj) {
        return ReflectionSupport.MethodAccess.access$600((Method) obj);
    }
}
