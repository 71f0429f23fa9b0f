/*
 * Holds a listener set and a flag. extraCallbackWithResult first calls
 * WelraLinViewModel_HiltModulesKeyModule.extraCallback, then sets the flag and walks the
 * listeners.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class getOccupationValues implements WelraLinStepOutputDataSelectOwnerCompanion, getOwnerStepOutputData {
    private final Set<WelraLinVehicleActivityCompanion.onActivityResized> onActivityResized = new HashSet();
    private boolean onActivityLayout;

    public final void extraCallbackWithResult() {
        WelraLinViewModel_HiltModulesKeyModule.extraCallback();
        // The flag is set only after the static call, so if that call throws, the flag keeps its
        // old value.
        this.onActivityLayout = true;
        for (WelraLinVehicleActivityCompanion.onActivityResized listener : this.onActivityResized) {
        }
    }
}
