/*
 * Interface adding no members beyond those inherited from StrokeCapBase.
 */
package o;

public interface MiterSource extends StrokeCapBase {
}
