/*
 * Holds a constant that names one entry of a class as a class identifier plus an entry name, and
 * resolves its type within a module scope.
 */
package o;

public final class FieldPair extends ValueConstant<ValuePair<? extends ClassIdentifier, ? extends Identifier>> {
    private final ClassIdentifier first;
    public final Identifier second;

    /**
     * Prints the name reached through the class identifier's chain of first accessors, then a dot,
     * then the entry name.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Identifier name = this.first.first.first.first();
        if (name == null) {
            NullReports.reportNull(9);
        }
        NullChecks.checkExpression(name, "");
        sb.append(name);
        sb.append('.');
        sb.append(this.second);
        return sb.toString();
    }

    public FieldPair(ClassIdentifier classId, Identifier entryName) {
        super(new ValuePair<>(classId, entryName));
        NullChecks.checkParameter(classId, "");
        NullChecks.checkParameter(entryName, "");
        this.first = classId;
        this.second = entryName;
    }

    /**
     * Returns the class's default type only when the class is found and is an enum; a missing
     * class, a non-enum class or a null default type all lead to an enum error type built from
     * both names.
     */
    @Override
    public final ValueType getType(ModuleScope module) {
        NullChecks.checkParameter(module, "");
        ClassHandle handle = ClassLookup.findClass(module, this.first);
        if (handle != null) {
            if (!ClassKinds.isEnum((ClassSymbol) handle)) {
                handle = null;
            }
            if (handle != null) {
                TypeHandle type = handle.getDefaultType();
                if (type != null) {
                    return (ValueType) type;
                }
            }
        }
        return (ValueType) ErrorTypes.create(ErrorTypeKind.ERROR_ENUM_TYPE, this.first.toString(), this.second.toString());
    }
}
