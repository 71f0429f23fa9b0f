/*
 * Wraps a reflective member with its parameter types, return type and a call entry point.
 * Defaults.checkArguments compares the argument count against parameterTypes and throws
 * IllegalArgumentException on a mismatch. For example, a caller with two parameter types given
 * three arguments fails with "Callable expects 2 arguments, but 3 were provided."
 */
package common;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectiveCaller<M extends Member> {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    M member();

    final class Defaults {
        public static <M extends Member> void checkArguments(ReflectiveCaller<? extends M> caller, Object[] args) {
            Intrinsics.checkNotNullParameter(args, "");
            Intrinsics.checkNotNullParameter(caller, "");
            // Only the count is compared; the argument types are not checked here.
            if (caller.parameterTypes().size() != args.length) {
                StringBuilder sb = new StringBuilder("Callable expects ");
                Intrinsics.checkNotNullParameter(caller, "");
                StringBuilder append = sb.append(caller.parameterTypes().size()).append(" arguments, but ");
                append.append(args.length).append(" were provided.");
                throw new IllegalArgumentException(append.toString());
            }
        }
    }

    List<Type> parameterTypes();

    Type returnType();
}
