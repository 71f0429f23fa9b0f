/*
 * Translates between JVM type descriptor strings and the cubicTo type model, where the
 * onActivityLayout variant holds a primitive kind or null for void, extraCallback holds an
 * internal class name and ICustomTabsCallback holds an array element type. parseDescriptor reads a
 * string into that model and descriptorOf writes one back, each recursing once per array level,
 * and they serve fromDescriptor and toDescriptor. The other ValueHolder methods build types
 * directly: object types by name, primitives by kind, the Class type, and a normalize step that
 * swaps a primitive for an object type.
 */
package o;

final class TypeDescriptors implements ValueHolder {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final TypeDescriptors INSTANCE = new TypeDescriptors();

    private TypeDescriptors() {
    }

    @Override // o.ValueHolder
    public final Object fromDescriptor(String str) {
        return parseDescriptor(str);
    }

    @Override // o.ValueHolder
    public final Object normalize(Object obj) {
        getGradientCenterX primitive;
        cubicTo type = (cubicTo) obj;
        getGroupOfPlatformPermission.extraCallback(type, "");
        // Only primitives with a kind are replaced; void, arrays and object types come back as
        // given.
        if ((type instanceof cubicTo.onActivityLayout) && (primitive = ((cubicTo.onActivityLayout) type).extraCallbackWithResult) != null) {
            String str = setGradientCenter.onActivityLayout(primitive.ICustomTabsCallbackStub).ICustomTabsCallback;
            getGroupOfPlatformPermission.onActivityResized(str, "");
            getGroupOfPlatformPermission.extraCallback(str, "");
            return new cubicTo.extraCallback(str);
        }
        return type;
    }

    @Override // o.ValueHolder
    public final Object objectType(String str) {
        getGroupOfPlatformPermission.extraCallback(str, "");
        return new cubicTo.extraCallback(str);
    }

    @Override // o.ValueHolder
    public final Object primitiveType(loadFromDirectory kind) {
        getGroupOfPlatformPermission.extraCallback(kind, "");
        // Each of the eight listed kinds maps to its own cubicTo factory; any other constant
        // throws getKnownActivityEmbeddingCerts.
        switch (kind) {
            case BOOLEAN:
                return cubicTo.ICustomTabsCallback();
            case CHAR:
                return cubicTo.onActivityLayout();
            case BYTE:
                return cubicTo.onActivityResized();
            case SHORT:
                return cubicTo.onMinimized();
            case INT:
                return cubicTo.onMessageChannelReady();
            case FLOAT:
                return cubicTo.extraCallback();
            case LONG:
                return cubicTo.onNavigationEvent();
            case DOUBLE:
                return cubicTo.extraCallbackWithResult();
            default:
                throw new getKnownActivityEmbeddingCerts();
        }
    }

    @Override // o.ValueHolder
    public final String toDescriptor(Object obj) {
        return descriptorOf((cubicTo) obj);
    }

    private cubicTo parseDescriptor(String str) {
        cubicTo type;
        getGroupOfPlatformPermission.extraCallback(str, "");
        CharSequence charSequence = str;
        // The first character selects the kind; an empty string fails here with
        // StringIndexOutOfBoundsException.
        char charAt = str.charAt(0);
        // Primitive types are matched by the first character of their descriptor.
        getGradientCenterX primitive = null;
        for (getGradientCenterX candidate : getGradientCenterX.values()) {
            String descriptor = candidate.onNavigationEvent;
            if (descriptor == null) {
                getGradientCenterX.onActivityLayout(14);
            }
            if (descriptor.charAt(0) == charAt) {
                primitive = candidate;
                break;
            }
        }
        if (primitive != null) {
            return new cubicTo.onActivityLayout(primitive);
        }
        // 'V' reaches the void result only when no primitive descriptor starts with it.
        if (charAt != 'V') {
            if (charAt != '[') {
                if (charAt == 'L') {
                    getInterfaceCount.ICustomTabsCallback(charSequence, ';');
                }
                // Drops the first and last characters, e.g. "Ljava/lang/String;" becomes
                // "java/lang/String".
                String substring = str.substring(1, str.length() - 1);
                getGroupOfPlatformPermission.onActivityResized(substring, "");
                type = new cubicTo.extraCallback(substring);
            } else {
                // Strips one '[' and parses the rest, so "[[I" gives an array of an array of the
                // type parsed from "I".
                String substring2 = str.substring(1);
                getGroupOfPlatformPermission.onActivityResized(substring2, "");
                type = new cubicTo.ICustomTabsCallback(parseDescriptor(substring2));
            }
            return type;
        }
        return new cubicTo.onActivityLayout(null);
    }

    @Override // o.ValueHolder
    public final Object classType() {
        getGroupOfPlatformPermission.extraCallback("java/lang/Class", "");
        return new cubicTo.extraCallback("java/lang/Class");
    }

    /**
     * Writes a type back as a descriptor: each array level prepends '[', primitives use their own
     * descriptor, void and a primitive without one give "V", and object types are wrapped as L and
     * ';', so an array of java/lang/String yields "[Ljava/lang/String;".
     */
    public final String descriptorOf(cubicTo type) {
        String str;
        getGroupOfPlatformPermission.extraCallback(type, "");
        if (type instanceof cubicTo.ICustomTabsCallback) {
            return "[" + descriptorOf(((cubicTo.ICustomTabsCallback) type).onActivityResized);
        }
        if (type instanceof cubicTo.onActivityLayout) {
            getGradientCenterX primitive = ((cubicTo.onActivityLayout) type).extraCallbackWithResult;
            if (primitive == null) {
                return "V";
            }
            String descriptor = primitive.onNavigationEvent;
            if (descriptor == null) {
                getGradientCenterX.onActivityLayout(14);
            }
            if (descriptor == null) {
                return "V";
            }
            return descriptor;
        } else if (type instanceof cubicTo.extraCallback) {
            str = new StringBuilder("L").append(((cubicTo.extraCallback) type).onActivityResized).append(';').toString();
        } else {
            // Any cubicTo subtype besides the three handled here throws.
            throw new getKnownActivityEmbeddingCerts();
        }
        return str;
    }
}
