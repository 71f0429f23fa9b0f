/*
 * Models loading archived insurances as one of three states: loading, a loaded list, or an error.
 */
package app

import o.LoginActivity

sealed class ArchivedInsurancesState {
    data class Content(@JvmField val archivedInsurances: List<LoginActivity>) : ArchivedInsurancesState()

    object Error : ArchivedInsurancesState()

    object Loading : ArchivedInsurancesState()
}
