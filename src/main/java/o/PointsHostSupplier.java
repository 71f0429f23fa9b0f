/*
 * Function0 that, on each invoke, returns PointsHost.access$1600 applied to the host it was built
 * with.
 */
package o;

class PointsHostSupplier implements Function0 {
  public PointsHostSupplier(PointsHost host) {
    this.host = host;
  }

  @Override
  public Object invoke() {
    return PointsHost.access$1600(host);
  }

  private final PointsHost host;
}
