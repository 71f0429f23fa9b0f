/*
 * One-argument callback that unboxes its Integer argument and passes it with the captured fragment
 * to onItemSelected, returning that result; a null argument throws on unboxing.
 */
package app;

import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment;

public final class VehicleItemSelectedLambda implements Invokable1 {
    private CymeLioOtherInvolvedVehiclesFragment fragment;

    public VehicleItemSelectedLambda(CymeLioOtherInvolvedVehiclesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object index) {
        return CymeLioOtherInvolvedVehiclesFragment.onItemSelected(this.fragment, ((Integer) index).intValue());
    }
}
