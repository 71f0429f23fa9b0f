/*
 * Base for a property reference that takes two receivers and can be written as well as read. Reads
 * go through invoke to get. The getter and setter accessors delegate to the MutableProperty2 that
 * getReflected returns, and computeReflected builds that object with ReflectionBridge.
 */
package o;

public abstract class BaseProviderInfo extends PropertyReferenceBase implements MutableProperty2
{
    public BaseProviderInfo() {
    }
    
    public BaseProviderInfo(final Class<?> ownerClass, final String name, final String signature, final int flags) {
        // NO_RECEIVER leaves the reference unbound, so both receivers arrive as arguments at call
        // time.
        super(NO_RECEIVER, (Class)ownerClass, name, signature, 0);
    }
    
    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionBridge.mutableProperty2(this);
    }
    
    @Override
    public Object invoke(final Object first, final Object second) {
        return this.get(first, second);
    }
    
    @Override
    public final Property2.Getter getGetter() {
        return ((MutableProperty2)this.getReflected()).getGetter();
    }
    
    @Override
    public final MutableProperty2.Setter getSetter() {
        return ((MutableProperty2)this.getReflected()).getSetter();
    }
    
    /**
     * The base-typed accessors call the same getGetter and getSetter on the reflected property as
     * the typed ones above.
     */
    @Override
    public final PropertyBase.Getter getBaseGetter() {
        return ((MutableProperty2)this.getReflected()).getGetter();
    }
    
    @Override
    public final MutablePropertyBase.Setter getBaseSetter() {
        return ((MutableProperty2)this.getReflected()).getSetter();
    }
}
