/*
 * Base for a writable property reference. computeReflected builds its reflected form with
 * ReflectionBridge.mutableProperty. The getter and setter accessors, including the base variants,
 * read that form through reflected() and cast it to WritableProperty. invoke with a receiver
 * returns valueOf for that receiver.
 */
package app;

public abstract class PermissionHolder extends WritablePropertyLink implements WritableProperty {
  
  public PermissionHolder() {
    super();
  }
  
  public PermissionHolder(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
  
  @Override
  protected ReflectedCallable computeReflected() {
    return ReflectionBridge.mutableProperty(this);
  }
  
  @Override
  public Object invoke(Object receiver) {
    return valueOf(receiver);
  }
  
  @Override
  public final ReceiverProperty.Getter getter() {
    return ((WritableProperty) reflected()).getter();
  }
  
  @Override
  public final WritableProperty.Setter setter() {
    return ((WritableProperty) reflected()).setter();
  }
  
  /**
   * The base getter and base setter ask the reflected property for the same getter and setter as
   * the methods above, but return them as the base types.
   */
  @Override
  public final ReflectedProperty.Getter baseGetter() {
    return ((WritableProperty) reflected()).getter();
  }
  
  @Override
  public final WritableReflectedProperty.Setter baseSetter() {
    return ((WritableProperty) reflected()).setter();
  }
}
