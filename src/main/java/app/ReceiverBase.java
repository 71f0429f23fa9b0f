/*
 * Abstract property reference whose reflected form comes from ReflectionSupport.property(this).
 * Every accessor query casts getReflected() to ValueProperty and forwards to it, and invoke()
 * simply returns get().
 */
package app;

public abstract class ReceiverBase extends ReferenceBase implements ValueProperty
{
    public ReceiverBase() {
    }
    
    /**
     * The flags argument is not used; the superclass always receives 0.
     */
    public ReceiverBase(final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        super(receiver, owner, name, signature, 0);
    }
    
    @Override
    protected ReflectedCallable computeReflected() {
        return ReflectionSupport.property(this);
    }
    
    @Override
    public Object invoke() {
        return this.get();
    }
    
    @Override
    public final BaseProperty.Accessor propertyAccessor() {
        return ((ValueProperty)this.getReflected()).propertyAccessor();
    }
    
    @Override
    public final ValueProperty.Accessor accessor() {
        return ((ValueProperty)this.getReflected()).accessor();
    }
    
    /**
     * Returns the same object as propertyAccessor(), typed as a CallableMember accessor.
     */
    @Override
    public final CallableMember.Accessor callableAccessor() {
        return ((ValueProperty)this.getReflected()).propertyAccessor();
    }
    
    /**
     * Returns the same object as accessor(), typed as a ValueCallable accessor.
     */
    @Override
    public final ValueCallable.Accessor valueAccessor() {
        return ((ValueProperty)this.getReflected()).accessor();
    }
}
