/*
 * Maps reflected properties and functions to their underlying Field and Method objects. It finds
 * their backing data through ReflectionLookup and returns null when no data or no matching member
 * exists.
 */
package app;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;

public final class JavaMemberMapping {
    public static final Field getField(ReflectedProperty<?> property) {
        PropertyData propertyData = ReflectionLookup.propertyDataOf(property);
        // The value held by lazyField is returned as a Field; missing property data gives null
        // rather than an exception.
        return propertyData != null ? (Field) propertyData.lazyField.get() : null;
    }

    // Returns the Java method behind the function, or null when it is backed by something else.
    public static final Method getMethod(ReflectedFunction<?> function) {
        CallableData callableData = ReflectionLookup.callableDataOf(function);
        Method method = null;
        Member member = null;
        if (callableData != null) {
            MemberInvoker invoker = callableData.getInvoker();
            if (invoker != null) {
                member = invoker.getMember();
            }
        }
        // Any member that is not a Method, such as a Constructor, leaves the result null.
        if (member instanceof Method) {
            method = (Method) member;
        }
        return method;
    }
}
