/*
 * Single-argument function that casts its argument to a Class and has TypeCache create a
 * DynamicShortcuts for it.
 */
package o;

class DynamicShortcutsFactory
implements ValueFunction {
    public static final DynamicShortcutsFactory INSTANCE = new DynamicShortcutsFactory();

    @Override
    public Object invoke(Object clazz) {
        return TypeCache.createDynamicShortcuts((Class)clazz);
    }

    public DynamicShortcutsFactory() {}
}
