/*
 * Link holding a list of ProcessingHook interceptors and an index; the constructor rejects a null
 * list but does not check the index.
 */
package o;

public final class InterceptorChain2 implements Link {

  final int index;
  final java.util.List<ProcessingHook> interceptors;

  public InterceptorChain2(java.util.List<? extends ProcessingHook> interceptors, int index) {
    Checks.requireParameter(interceptors, "");
    this.interceptors = (java.util.List<ProcessingHook>) interceptors;
    this.index = index;
  }
}
