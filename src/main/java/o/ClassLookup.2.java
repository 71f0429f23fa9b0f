/*
 * A stateless function that resolves a Class argument through ClassResolver; callers normally
 * share the INSTANCE field.
 */
package o;

class ClassLookup implements OneArgFunction {
    public static final ClassLookup INSTANCE = new ClassLookup();

    @Override
    public Object invoke(Object obj) {
        return ClassResolver.resolve((Class) obj);
    }

    public ClassLookup() {
    }
}
