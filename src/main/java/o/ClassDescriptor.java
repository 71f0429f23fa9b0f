/*
 * Describes a class for presentation using the name from its name source. getSourceFile returns
 * SourceFile.DEFAULT on every call, and toString joins the runtime simple class name with the name
 * source.
 */
package o;

public final class ClassDescriptor implements PresentableSource {
    private final boolean flag;
    public final ClassNameSource nameResolver;
    private final Wrapper<ClassMetadata> classProto;
    private final SourceOrigin sourceElement;

    @Override
    public final SourceFile getSourceFile() {
        SourceFile sourceFile = SourceFile.DEFAULT;
        Checks.checkNotNullValue(sourceFile, "");
        return sourceFile;
    }

    /**
     * nameResolver and sourceElement are null-checked, while classProto is stored without a check
     * and may be null.
     */
    public ClassDescriptor(ClassNameSource nameResolver, Wrapper<ClassMetadata> classProto, boolean flag, SourceOrigin sourceElement) {
        Checks.checkNotNull(nameResolver, "");
        Checks.checkNotNull(sourceElement, "");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.flag = flag;
        this.sourceElement = sourceElement;
    }

    @Override
    public final String getDescription() {
        ClassNameSource resolver;
        resolver = this.nameResolver;
        // The name is reached through the chain getId().getName().value.text on the name source.
        String name = resolver.getId().getName().value.text;
        // Report a missing class name before building the description.
        if (name == null) {
            ClassNameInfo.reportNull(4);
        }
        if (name == null) {
            ClassInfo.reportNull(4);
        }
        // For a name Foo, the result is "Class 'Foo'".
        StringBuilder append = new StringBuilder("Class '").append(name);
        append.append('\'');
        return append.toString();
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + ": " + this.nameResolver;
    }
}
