/*
 * Adapts a getPageSize instance to getCreatedMillis: invoke() returns getPageSize.access$600
 * applied to the wrapped instance.
 */
package o;

class setPageSize implements o.getCreatedMillis {
  private final o.getPageSize onActivityResized;

  @Override
  public java.lang.Object invoke() {
    return o.getPageSize.access$600(this.onActivityResized);
  }

  public setPageSize(o.getPageSize outer) {
    super();
    this.onActivityResized = outer;
  }
}
