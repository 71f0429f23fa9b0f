/*
 * Stateless singleton resolver that, for any module, looks up the class named by
 * ClassIdSource.classId() through ClassLookup.findClass.
 */
package o;

final class ConstantState implements ClassResolver {
    public static final ConstantState INSTANCE = new ConstantState();

    private ConstantState() {
    }

    @Override
    public final ClassInfo resolve(ModuleContext module) {
        ClassIdSource source = ClassIdSource.INSTANCE;
        return ClassLookup.findClass(module, ClassIdSource.classId());
    }
}
