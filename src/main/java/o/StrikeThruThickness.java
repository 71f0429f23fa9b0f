/*
 * Extends AntiAliasable with accessors for pivot and rotation state.
 */
package o;

public interface StrikeThruThickness
extends AntiAliasable {
    public PivotState getPivot();

    public RotationState getRotation();
}
