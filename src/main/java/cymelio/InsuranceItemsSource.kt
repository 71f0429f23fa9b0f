/*
 * Turns each loaded insurance into an unselected vehicle-selection item, keeping the repository's
 * order.
 */
package cymelio

import it.prima.feature.claims.form.ui.steps.vehicleselection.ViewState
import javax.inject.Inject

class InsuranceItemsSource @Inject constructor(
    private val insuranceRepository: InsuranceRepository,
) : ItemsSource {

    /**
     * An empty repository result yields an empty list.
     */
    override suspend fun items() = insuranceRepository
        .loadInsurances()
        .map { insurance ->
            ViewState.Item(insurance, ViewState.Item.State.UNSELECTED)
        }
}
