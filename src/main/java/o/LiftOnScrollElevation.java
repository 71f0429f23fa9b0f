/*
 * Holds one mutable elevation int that neither constructor sets.
 */
package o;

public final class LiftOnScrollElevation {
  public int elevation;

  private LiftOnScrollElevation() {
  }

  LiftOnScrollElevation(hasScrollableChildren children) {
  }
}
