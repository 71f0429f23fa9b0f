/*
 * Holds the qualified name of the Kotlin suspend function as a constant.
 */
package o;

public final class SuspendNames {
    public static final QualifiedName SUSPEND_NAME = new QualifiedName("kotlin.suspend");
    static {
        new CallableRef(BuiltInNames.BUILT_INS_PACKAGE, new SimpleName("suspend", false));
    }
}
