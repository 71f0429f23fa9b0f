/*
 * Wraps a reflected Field as a member element and reports its member, its generic type wrapped by
 * TypeWrapper's factory, and whether it is an enum constant.
 */
package o;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Type;

public final class FieldElement extends MemberElement implements FieldInfo {
    public final Field field;

    @Override
    public final Member getMember() {
        return this.field;
    }

    @Override
    public final TypeInfo getType() {
        TypeWrapper.Factory factory = TypeWrapper.FACTORY;
        // Uses the generic type rather than getType(), so a field declared as List<String> keeps
        // its type argument.
        Type genericType = this.field.getGenericType();
        RuntimeChecks.requireValue(genericType, "");
        return TypeWrapper.Factory.create(genericType);
    }

    @Override
    public final boolean isEnumEntry() {
        return this.field.isEnumConstant();
    }

    public FieldElement(Field field) {
        super();
        RuntimeChecks.requireParam(field, "");
        this.field = field;
    }
}
