/*
 * Base for readable property references: invoking one reads the property through get(), and both
 * getter lookups delegate to the reflected property that Reflections.reflectProperty builds.
 */
package o;

public abstract class ReflectedMethodBase extends PropertyReferenceBase implements ReadableProperty {
    public ReflectedMethodBase() {
    }

    /**
     * Passes every argument unchanged to PropertyReferenceBase.
     */
    public ReflectedMethodBase(Object receiver, Class clazz, String name, String signature, int flags) {
        super(receiver, clazz, name, signature, flags);
    }

    @Override
    protected ReflectedCallable computeReflected() {
        return Reflections.reflectProperty(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public final ReadableProperty.Getter getter() {
        // getReflected must yield a ReadableProperty, otherwise this cast fails.
        return ((ReadableProperty) getReflected()).getter();
    }

    @Override
    public final PropertyBase.Getter baseGetter() {
        // Returns the same getter as getter(), typed as PropertyBase.Getter.
        return ((ReadableProperty) getReflected()).getter();
    }
}
