/*
 * A one-argument property reference: invoke passes its argument to get. Both getter and anyGetter
 * return the getter of the reflected object that computeReflected builds with
 * Reflections.unaryProperty.
 */
package app;

public abstract class UnaryPropertyReference extends BasePropertyReference implements UnaryProperty {
    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    public UnaryPropertyReference() {
    }

    public UnaryPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return Reflections.unaryProperty(this);
    }

    @Override
    public final UnaryProperty.Getter getter() {
        return ((UnaryProperty) reflected()).getter();
    }

    /**
     * Returns the same getter as getter(), typed more loosely.
     */
    @Override
    public final ReflectedProperty.Getter anyGetter() {
        return ((UnaryProperty) reflected()).getter();
    }
}
