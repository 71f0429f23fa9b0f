/*
 * Shared stateless Transform that casts its argument to a Class and resolves it through the
 * registry holder.
 */
package app;

class ClassLookup implements Transform {
  public static final ClassLookup INSTANCE = new ClassLookup();
  
  public ClassLookup() {}
  
  public Object invoke(Object type) {
    return ClassRegistry.Holder.access$600((Class)type);
  }
}
