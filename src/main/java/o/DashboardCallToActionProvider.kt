/*
 * Builds the dashboard's motor call-to-action list by combining three flows: items from saves,
 * items from insurances, and the flag-driven item from MgmCallToActionFlow. Each of these re-emits
 * whenever any of its inputs changes. The merged list is sorted with saveCtaComparator and cut to
 * two items. It is then wrapped in CallToActionFlow, so an empty result reaches collectors as the
 * empty placeholder.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.quotation.motor.save.model.SaveStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import it.prima.feature.insurance.motor.model.Insurance
import common.HiddenSavesRepository
import common.SavesRepository
import javax.inject.Inject

internal class DashboardCallToActionProvider @Inject constructor(
	val motorCallToActionProvider: MotorCallToActionProvider,
	val saveCtaComparator: MotorPriorityComparator,
	private val insuranceRepository: InsuranceStore,
	private val saveRepository: SavesRepository,
	private val insuranceStatusFilter: InsuranceStatusFilter,
	private val excludedIdsRepository: HiddenSavesRepository,
	private val mgmRepository: FlagRepository,
) {

	fun getCallToActions(): Flow<List<UiDashboardCallToAction.Motor>> {

		// Hidden saves are dropped before booked plates are found, so a hidden booked save does
		// not block other saves of its plate.
		val saveCtas = combine(
			saveRepository.localDataSource.observeSaveSummaries(),
			excludedIdsRepository.observeHiddenSaveIds(),
			insuranceRepository.observeAll()
		) { saves, excludedIds, insurances ->
			val notExcludedSaves = saves
				.filterNot {
					it.id in excludedIds
				}
			// Plates that already have a booked save get no save call to actions
			val bookedPlates = notExcludedSaves
				.filter {
					it.status is SaveStatus.Booked
				}
				.map {
					it.plateNumber
				}
			val callToActions = notExcludedSaves
				.filterNot {
					it.plateNumber in bookedPlates
				}
				.flatMap { save ->
					save.actions.mapNotNull {
						motorCallToActionProvider.fromSave(it, save, insurances)
					}
				}
			// Newest save call to action per plate and type, followed by all other call to actions
			callToActions
				.filterIsInstance<UiDashboardCallToAction.Motor.SaveCTA>()
				.sortedWith(
					SaveCtaCreationDateComparator()
				).distinctBy {
					// After newest-first sorting, distinctBy keeps the first match per plate and
					// subclass. For example, two saves of plate AB123 that give the same SaveCTA
					// subclass yield only the newer one.
					it.save.plateNumber to it::class.java
				}.plus(
					callToActions.filterNot {
						it is UiDashboardCallToAction.Motor.SaveCTA
					}
				)
		}

		// The ids come from a second observeAll subscription filtered by insuranceStatusFilter.
		// Only insurances whose id passes that filter contribute items.
		val insuranceCtas = combine(
			insuranceRepository.observeAll(),
			insuranceRepository.observeAll().map { insuranceStatusFilter.filter(it).map(Insurance::id).toSet() }
		) { insurances, insuredIds ->
			val insuredInsurances = insurances
				.filter {
					it.id in insuredIds
				}
			val actionCtas = insuredInsurances.flatMap { insurance ->
				insurance.actions.mapNotNull {
					motorCallToActionProvider.fromAction(it, insurance, insurances)
				}
			}
			val insuranceOnlyCtas = insuredInsurances.mapNotNull { insurance ->
				motorCallToActionProvider.fromInsurance(insurance)
			}
			val ctas = buildList {
				addAll(actionCtas)
				// At most one insurance-only item is added, taken from the first insurance whose
				// fromInsurance result is non-null.
				addAll(insuranceOnlyCtas.take(1))
			}
			// Only the first Mgm call to action is kept, placed last
			val mgm = ctas.firstOrNull {
				it is UiDashboardCallToAction.Motor.Mgm
			}
			buildList {
				addAll(ctas.filterNot {
					it is UiDashboardCallToAction.Motor.Mgm
				})
				if (mgm != null) {
					add(mgm)
				}
			}
		}

		val mgmCtas = MgmCallToActionFlow(
			source = mgmRepository.observeFlag(),
			provider = this
		)

		return CallToActionFlow(
			source = combine(saveCtas, insuranceCtas, mgmCtas) { a, b, c ->
				buildList {
					addAll(a)
					addAll(b)
					// Only the two highest-ranked items by saveCtaComparator are kept, or fewer if
					// fewer exist.
					addAll(c)
				}.sortedWith(saveCtaComparator).take(2)
			},
			provider = this
		)
	}
}
