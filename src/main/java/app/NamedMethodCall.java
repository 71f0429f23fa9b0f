/*
 * Property link to a named member of a class; its value is obtained by calling the accessor with
 * two receivers, and the flags are fixed at 0.
 */
package app;

public class NamedMethodCall extends TwoReceiverPropertyLink {
  
  public NamedMethodCall(Class clazz, String method, String signature) {
    super(clazz, method, signature, 0);
  }
  
  @Override
  public final Object valueFor(Object arg1, Object arg2) {
    return accessor().call(arg1, arg2);
  }
}
