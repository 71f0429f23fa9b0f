/*
 * Tells whether a class declaration is final, counting enum classes as not final even when their
 * modality is FINAL.
 */
package o;

public final class ClassDecls {
    public static final boolean isFinalClass(ClassDecl classDecl) {
        NullChecks.checkNotNull(classDecl, "");
        return classDecl.getModality() == ModalityKind.FINAL && classDecl.getKind() != ClassCategory.ENUM_CLASS;
    }
}
