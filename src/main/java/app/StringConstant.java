/*
 * Typed constant holding a non-null String; its type is looked up by name in the module's types,
 * and its text form is the value wrapped in double quotes.
 */
package app;

public final class StringConstant extends TypedConstant<String> {
    public StringConstant(String str) {
        super(str);
        Checks.checkParameter(str, "");
    }

    @Override
    public final TypeRef getType(TypeModule module) {
        Checks.checkParameter(module, "");
        NamedType type = module.getTypes().byName("String").asType();
        // A missing String type fails through NullGuard before the value check runs.
        if (type == null) {
            NullGuard.fail(66);
        }
        Checks.checkValue(type, "");
        return (TypeRef) type;
    }

    @Override
    public final String toString() {
        // No escaping is applied, so abc prints as "abc" and any embedded quotes appear as they
        // are.
        return new StringBuilder("\"").append(getValue()).append('\"').toString();
    }
}
