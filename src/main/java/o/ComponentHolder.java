/*
 * Holds one component definition, built once when the class loads, and returns that same instance
 * from every getComponent call.
 */
package o;

public final class ComponentHolder {
    private static final ComponentDefinition COMPONENT = new ComponentDefinition("it.prima.ui.component_GhostOnLightBackgroundDisabledWithIconLeft_null_PyxisButton_PyxisButtonGhostonLightbackgroundDisabledwithIconleft_0_null", "PyxisButton", "PyxisButton Ghost on Light background Disabled with Icon left", "", ComponentCatalog.getResolver(), null, false, null, null, null, null, 1952, null);
    public static final ComponentDefinition getComponent() {
        return COMPONENT;
    }
}
