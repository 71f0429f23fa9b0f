package common;

import it.prima.domain.motor.insurance.model.InstallmentConfiguration;

public final class InstallmentConfigurationComparator implements BinaryFunction {
    // Puts primary configurations first, then secondary ones
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstallmentConfiguration installmentConfiguration = (InstallmentConfiguration) obj;
        InstallmentConfiguration installmentConfiguration2 = (InstallmentConfiguration) obj2;
        int i = 0;
        // Equal configurations tie; otherwise the first argument must be non-null.
        if (NullChecks.areEqual(installmentConfiguration, installmentConfiguration2)) {
            return 0;
        }
        NullChecks.checkNotNull((Object) installmentConfiguration);
        if (Comparisons.isPrimary(installmentConfiguration)) {
            return installmentConfiguration2 != null && Comparisons.isPrimary(installmentConfiguration2) ? 0 : -1;
        }
        // A secondary first argument sorts after a primary, ties with a secondary and sorts before
        // anything else. Any other first argument sorts last.
        if (Comparisons.isSecondary(installmentConfiguration)) {
            NullChecks.checkNotNull((Object) installmentConfiguration2);
            if (Comparisons.isSecondary(installmentConfiguration2)) {
                i = 0;
            } else if (!Comparisons.isPrimary(installmentConfiguration2)) {
                i = -1;
            } else {
                i = 1;
            }
        } else {
            i = 1;
        }
        return i;
    }
}
