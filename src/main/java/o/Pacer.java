/*
 * Supplies a start Scale, an end CurveEnd and a duration.
 */
package o;

public interface Pacer {

  public abstract Scale startCurve();

  public abstract CurveEnd endCurve();

  public abstract long duration();
}
