/*
 * Supplies the involved-vehicles-count step data: the static method asks the module to build it
 * from a StepDataSource and rejects a null result.
 */
package app;

import it.prima.feature.claims.form.model.CymeLioStepData;
import it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountViewModelModule;

public final class InvolvedVehiclesCountFactory implements ValueFactory<CymeLioStepData.InvolvedVehiclesCount> {
    private ValueProvider<StepDataSource> stepDataSourceProvider;
    private CymeLioInvolvedVehiclesCountViewModelModule module;

    public static CymeLioStepData.InvolvedVehiclesCount provideInvolvedVehiclesCount(CymeLioInvolvedVehiclesCountViewModelModule module, StepDataSource stepDataSource) {
        CymeLioStepData.InvolvedVehiclesCount involvedVehiclesCount = module.provideStepData(stepDataSource);
        // A null from the module throws NullPointerException here instead of reaching a consumer
        // that expects a value.
        if (involvedVehiclesCount != null) {
            return involvedVehiclesCount;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
