/*
 * Three-argument callback that casts its arguments to ItemScope, ViewState.PlateNumber and Integer
 * and passes them with the captured fragment to plateNumberItem, returning its result.
 */
package app;

import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment;
import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.ViewState;

public final class PlateNumberLambda implements Invokable3 {
    private CymeLioOtherInvolvedVehiclesFragment fragment;

    public PlateNumberLambda(CymeLioOtherInvolvedVehiclesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object plateNumber, Object index) {
        // A null index throws on unboxing.
        return CymeLioOtherInvolvedVehiclesFragment.plateNumberItem(this.fragment, (ItemScope) scope, (ViewState.PlateNumber) plateNumber, ((Integer) index).intValue());
    }
}
