/*
 * Click events for archived insurances: back, close, or a contract, whose event carries the
 * clicked item.
 */
package o

sealed class ArchivedInsurancesEvent {

    object BackClick : ArchivedInsurancesEvent()

    object CloseClick : ArchivedInsurancesEvent()
    data class ContractClick(internal val archivedInsurance: LoginActivity) : ArchivedInsurancesEvent()
}
