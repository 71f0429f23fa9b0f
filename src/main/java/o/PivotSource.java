/*
 * An UnderlineSource that can also report its current PivotState.
 */
package o;

public interface PivotSource extends UnderlineSource {

    PivotState getPivot();
}
