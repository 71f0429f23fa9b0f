/*
 * Factory that ignores both arguments and returns a new MgmMessageViewStateOneVehicleCompanion on
 * each call.
 */
package o;

public class OneVehicleCompanionFactory implements ViewStateFactory {
    public final Object create(DropdownViewStateCompanion dropdownViewStateCompanion, DefinitionParameters parameters) {
        return new MgmMessageViewStateOneVehicleCompanion();
    }
}
