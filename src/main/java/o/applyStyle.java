/*
 * Invocation handler behind a dynamic proxy that acts as an annotation instance built from a
 * name-to-value map. toString and hashCode come from precomputed holders, and annotationType
 * returns the stored class. equals compares member by member against another annotation of the
 * same type. Every other call is answered from the map by method name, and a name missing from the
 * map throws newTheme.
 */
package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;

class applyStyle implements InvocationHandler {
    /**
     * The annotation class this proxy reports, and the class another annotation must match for
     * equals.
     */
    private final Class type;
    /**
     * Member values keyed by member method name; also the source for plain member calls.
     */
    private final java.util.Map values;
    /**
     * The member methods that equals invokes on the other annotation, one for each compared value.
     */
    private final java.util.List methods;
    private final getTargetOverlayableName toStringValue;
    private final getTargetOverlayableName hashCodeValue;

    public applyStyle(Class type, java.util.Map values, getTargetOverlayableName toStringl, getTargetOverlayableName hashCodel, java.util.List m) {
        this.type = type;
        this.values = values;
        toStringValue = toStringl;
        hashCodeValue = hashCodel;
        methods = m;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object result;
        java.util.Map map = values;
        getTargetOverlayableName toStringl = toStringValue;
        getTargetOverlayableName hashCodel = hashCodeValue;
        java.util.List list = methods;
        String name = method.getName();
        if (name != null) {
            // The hash narrows the candidates, and equals then confirms the name because different
            // strings can share a hash code.
            switch (name.hashCode()) {
                case -1776922004:
                    if (name.equals("toString")) {
                        // The string is fetched through onActivityLayout on each call.
                        return (String) toStringl.onActivityLayout();
                    }
                    break;
                case 147696667:
                    if (name.equals("hashCode")) {
                        return ((Number) hashCodel.onActivityLayout()).intValue();
                    }
                    break;
                case 1444986633:
                    if (name.equals("annotationType")) {
                        return type;
                    }
                    break;
            }
        }
        // equals is handled here only with exactly one argument. An equals call with any other
        // argument count falls through to the map lookup below.
        if (getGroupOfPlatformPermission.onActivityResized(name, "equals") && args != null && args.length == 1) {
            Object other = startAppDetailsActivity.onActivityLayout(args);
            Annotation annotation = other instanceof Annotation ? (Annotation) other : null;
            Class annotationClass = null;
            getSyntheticAppDetailsActivityEnabled annotationType;
            // A non-annotation argument leaves annotationClass null, so it can match type only if
            // type is also null.
            if (annotation != null && (annotationType = getDontKillApp.extraCallbackWithResult(annotation)) != null) {
                getGroupOfPlatformPermission.extraCallback(annotationType, "");
                annotationClass = ((loadXmlMetaData) annotationType).ICustomTabsCallback();
                getGroupOfPlatformPermission.extraCallbackWithResult(annotationClass, "");
            }
            // Annotations of different classes are never equal, whatever their member values.
            if (!getGroupOfPlatformPermission.onActivityResized(annotationClass, type)) {
                result = false;
            } else {
                Iterable iterable = (Iterable) list;
                // With an empty member list there is nothing to compare, so control skips to
                // result = true.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    java.util.Iterator iterator = iterable.iterator();
                    boolean equal = false;
                    // every annotation member must match the stored value
                    while (true) {
                        if (iterator.hasNext()) {
                            method = (Method) iterator.next();
                            Object expected = map.get(method.getName());
                            // Reads the other annotation's member reflectively with no arguments.
                            // Any exception from that call propagates out of invoke.
                            Object actual = method.invoke(other, new Object[0]);
                            // The runtime type of the stored value picks the Arrays.equals
                            // overload, so array members compare by content. For example, {1,2}
                            // equals a separate {1,2}.
                            if (expected instanceof boolean[]) {
                                equal = Arrays.equals((boolean[]) expected, (boolean[]) actual);
                            } else if (expected instanceof char[]) {
                                equal = Arrays.equals((char[]) expected, (char[]) actual);
                            } else if (expected instanceof byte[]) {
                                equal = Arrays.equals((byte[]) expected, (byte[]) actual);
                            } else if (expected instanceof short[]) {
                                equal = Arrays.equals((short[]) expected, (short[]) actual);
                            } else if (expected instanceof int[]) {
                                equal = Arrays.equals((int[]) expected, (int[]) actual);
                            } else if (expected instanceof float[]) {
                                equal = Arrays.equals((float[]) expected, (float[]) actual);
                            } else if (expected instanceof long[]) {
                                equal = Arrays.equals((long[]) expected, (long[]) actual);
                            } else if (expected instanceof double[]) {
                                equal = Arrays.equals((double[]) expected, (double[]) actual);
                            } else if (expected instanceof Object[]) {
                                equal = Arrays.equals((Object[]) expected, (Object[]) actual);
                            } else {
                                equal = getGroupOfPlatformPermission.onActivityResized(expected, actual);
                            }
                            // Stops at the first mismatched member and returns false.
                            if (!equal) {
                                break;
                            }
                        } else {
                            // Reaching the end of the iterator means every member matched.
                            equal = true;
                            break;
                        }
                    }
                    return equal;

                }
                result = true;
            }
        } else if (!map.containsKey(name)) {
            StringBuilder message = new StringBuilder("Method is not supported: ");
            message.append(method);
            message.append(" (args: ");
            if (args == null) {
                // A null args, as for a method with no arguments, becomes an empty array so the
                // message can still list the arguments.
                args = new Object[0];
            }
            message.append(startAppDetailsActivity.extraCallback(args));
            message.append(')');
            throw new newTheme(message.toString());
        } else {
            // A member call returns the value stored in the map for that name.
            result = map.get(name);
        }
        return result;
    }
}
