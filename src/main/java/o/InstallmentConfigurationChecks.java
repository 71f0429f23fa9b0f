/*
 * Two predicates that match an InstallmentConfiguration against an exact pattern of count, unit
 * and size.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import app.InstallmentUnit;
import it.prima.domain.motor.insurance.model.InstallmentConfiguration;

public final class InstallmentConfigurationChecks {
    /**
     * True only for count 12, unit MONTH and size 1. For example, count 12 with unit YEAR is
     * false, and so is a size of 2.
     */
    public static final boolean isTwelveMonthlySingle(final InstallmentConfiguration installmentConfiguration) {
        // A null argument makes checkNotNullParameter throw NullPointerException.
        Intrinsics.checkNotNullParameter(installmentConfiguration, "");
        return installmentConfiguration.getInstallmentsCount() == 12 && installmentConfiguration.getInstallmentUnit() == InstallmentUnit.MONTH && installmentConfiguration.getInstallmentSize() == 1;
    }

    public static final boolean isSingleInstallment(final InstallmentConfiguration installmentConfiguration) {
        Intrinsics.checkNotNullParameter(installmentConfiguration, "");
        // True only for count 1, unit YEAR and size 1, so a single MONTH installment does not
        // match.
        return installmentConfiguration.getInstallmentsCount() == 1 && installmentConfiguration.getInstallmentUnit() == InstallmentUnit.YEAR && installmentConfiguration.getInstallmentSize() == 1;
    }
}
