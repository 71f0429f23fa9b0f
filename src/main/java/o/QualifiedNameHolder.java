/*
 * Exposes the default qualified name from NameConstants, read once when the class loads.
 */
package o;

public final class QualifiedNameHolder {
    private static final QualifiedName INSTANCE = NameConstants.Defaults.QUALIFIED_NAME;

    public static final QualifiedName getQualifiedName() {
        return INSTANCE;
    }
}
