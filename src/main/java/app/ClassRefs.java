/*
 * Holds one shared ClassRef for java.lang.Class, returned by a static getter.
 */
package app;

public final class ClassRefs {
    private static final ClassRef JAVA_LANG_CLASS = new ClassRef("java.lang.Class");

    public static final ClassRef getJavaLangClass() {
        return JAVA_LANG_CLASS;
    }
}
