/*
 * Wraps an enum constant as a named argument value, exposing the class id of its enum type and the
 * constant's declared name.
 */
package o;

public final class EnumProperty extends NamedArgument implements EnumValueArgument {
    private final Enum<?> constant;

    public EnumProperty(SimpleName descriptor, Enum<?> constant) {
        super(descriptor, (byte) 0);
        getGroupOfPlatformPermission.extraCallback(constant, "");
        this.constant = constant;
    }

    @Override
    public final ClassIdentifier getEnumClassId() {
        Class cls = this.constant.getClass();
        // Constants with a body are subclasses of the enum class.
        if (!cls.isEnum()) {
            cls = cls.getEnclosingClass();
        }
        getGroupOfPlatformPermission.onActivityLayout(cls);
        // Because the enclosing class is used, constants with and without bodies in one enum give
        // the same class id.
        return TypeReflection.classIdOf(cls);
    }

    @Override
    public final SimpleName getEntryName() {
        // Uses name() rather than toString(), so an overridden toString never changes the entry
        // name.
        String str = this.constant.name();
        if (str == null) {
            SimpleName.reportNullValue(5);
        }
        return new SimpleName(str, false);
    }
}
