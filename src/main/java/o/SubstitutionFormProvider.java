/*
 * Supplies a SubstitutionFormConfiguration that the view-model module builds from an
 * ApiUsageEvent, and refuses a null result.
 */
package o;

import it.prima.feature.substitution.form.ui.SubstitutionFormViewModelModule;
import it.prima.feature.substitution.model.SubstitutionFormConfiguration;

public final class SubstitutionFormProvider implements ModelProvider<SubstitutionFormConfiguration>
{
    private InstanceSupplier<ApiUsageEvent> eventSource;
    
    public static SubstitutionFormConfiguration provideConfiguration(final ApiUsageEvent apiUsageEvent) {
        final SubstitutionFormConfiguration provideConfiguration = SubstitutionFormViewModelModule.INSTANCE.provideConfiguration(apiUsageEvent);
        if (provideConfiguration != null) {
            return provideConfiguration;
        }
        // A null from the module is turned into a NullPointerException here rather than being
        // handed on to callers.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public final Object createModel() {
        throw null;
    }
}
