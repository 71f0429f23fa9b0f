/*
 * Holds one shared, eagerly built a1ExternalSyntheticLambda0 for the PyxisButton
 * secondary-on-dark-background enabled variant. The static getter returns that same instance on
 * every call.
 */
package o;

public final class SecondaryDarkButton {
    private static final a1ExternalSyntheticLambda0 secondaryOnDarkButton = new a1ExternalSyntheticLambda0("it.prima.ui.component_SecondaryOnDarkBackgroundEnabled_null_PyxisButton_PyxisButtonSecondaryonDarkbackgroundEnabled_0_null", "PyxisButton", "PyxisButton Secondary on Dark background Enabled", "", readCharacteristic.onActivityLayout(), null, false, null, null, null, null, 1952, null);

    public static final a1ExternalSyntheticLambda0 getSecondaryOnDarkButton() {
        return secondaryOnDarkButton;
    }
}
