/*
 * Holds one ActionEvent named "Light", built once at class load and returned by getLight.
 */
package o;

public final class LightAction {
    private static final ActionEvent LIGHT = new ActionEvent("Light", "ActionLight", "", ActionDefaults.Provider.startTime, null);

    public static final ActionEvent getLight() {
        return LIGHT;
    }
}
