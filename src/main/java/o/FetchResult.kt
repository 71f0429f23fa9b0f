/*
 * Closed set of fetch outcomes, one case per data kind: motor or home insurances and motor or home
 * saves, each carrying its fetched list. AttachNotifier hands each result to every listener.
 */
package o

import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveSummary

sealed class FetchResult {
    data class MotorInsurancesFetched(val insurances: List<Insurance>) : FetchResult()
    data class HomeInsurancesFetched(val insurances: List<HomeInsurance>) : FetchResult()
    data class MotorSavesFetched(val saves: List<SaveSummary>) : FetchResult()
    data class HomeSavesFetched(val saves: List<HomeSave>) : FetchResult()
}
