/*
 * Single-method contract that is invoked with a MonthlyInfoActivity.
 */
package o;

import it.prima.feature.quotation.motor.guarantees.monthlyinfo.MonthlyInfoActivity;

public interface MonthlyInfoDispatcher {
    void showMonthlyInfo(MonthlyInfoActivity monthlyInfoActivity);
}
