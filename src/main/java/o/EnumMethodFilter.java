/*
 * Maps a reflected Method to a Boolean that tells whether to keep it, judged against the wrapped
 * class. For a class that is not an enum, every non-synthetic method passes.
 */
package o;

import java.lang.reflect.Method;
import java.util.Arrays;

class EnumMethodFilter implements Filter {
    /**
     * Supplies the class whose isEnum result decides whether the name checks run at all.
     */
    private final ClassWrapper wrapper;

    // Accepts non-synthetic methods, except an enum's values() and valueOf(String).
    @Override
    public Object invoke(Object input) {
        // The cast assumes every input is a Method; anything else throws ClassCastException.
        Method method = (Method) input;
        boolean include = false;
        if (!method.isSynthetic()) {
            if (this.wrapper.clazz.isEnum()) {
                Checks.validateMethod(method);
                String it = method.getName();
                if (Checks.areEqual((Object) it, (Object) "values")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Checks.checkNotNullValue(parameterTypes, "");
                    // A method named values is kept only when it takes parameters, so an overload
                    // like values(int) passes while the no-argument one is dropped.
                    if (parameterTypes.length != 0) {
                        include = true;
                    }
                } else if (!Checks.areEqual((Object) it, (Object) "valueOf") || !Arrays.equals(method.getParameterTypes(), new Class[]{String.class})) {
                    include = true;
                }
            } else {
                include = true;
            }
        }
        return Boolean.valueOf(include);
    }

    public EnumMethodFilter(ClassWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
