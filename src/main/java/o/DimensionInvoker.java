/*
 * Zero-argument callback that stores a getDimension, an id and a target. On invoke it forwards all
 * three to getDimension.access$900 and returns that call's result.
 */
package o;

class DimensionInvoker implements getCreatedMillis {
  private final getDimension dimension;
  private final int id;
  private final getTargetOverlayableName target;

  public DimensionInvoker(getDimension dimension, int id, getTargetOverlayableName target) {
    this.dimension = dimension;
    this.id = id;
    this.target = target;
  }

  @Override
  public Object invoke() {
    return getDimension.access$900(this.dimension, this.id, this.target);
  }
}
