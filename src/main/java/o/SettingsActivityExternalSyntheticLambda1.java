/*
 * Marker type: a ModifierNode that declares no members of its own.
 */
package o;

public interface SettingsActivityExternalSyntheticLambda1 extends ModifierNode {
}
