package o;

import it.prima.domain.motor.insurance.model.InstallmentConfiguration;

public final class InstallmentConfigurationChecks {
    /**
     * All three must match: twelve installments, monthly unit, size one. Twelve yearly
     * installments return false.
     */
    public static final boolean isTwelveMonthlySingle(final InstallmentConfiguration installmentConfiguration) {
        KotlinChecks.checkNotNullParameter(installmentConfiguration, "");
        return installmentConfiguration.getInstallmentsCount() == 12 && installmentConfiguration.getInstallmentUnit() == InstallmentUnitType.MONTH && installmentConfiguration.getInstallmentSize() == 1;
    }

    public static final boolean isSingleInstallment(final InstallmentConfiguration installmentConfiguration) {
        KotlinChecks.checkNotNullParameter(installmentConfiguration, "");
        // Only one yearly installment of size one qualifies. Any other count, unit or size returns
        // false.
        return installmentConfiguration.getInstallmentsCount() == 1 && installmentConfiguration.getInstallmentUnit() == InstallmentUnitType.YEAR && installmentConfiguration.getInstallmentSize() == 1;
    }
}
