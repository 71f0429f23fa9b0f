package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.quotation.motor.save.model.SaveStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class DashboardCallToActionProvider @InjectableConstructor constructor(
	val motorCallToActionProvider: MotorCallToActionProvider,
	val saveCtaComparator: MotorCallToActionComparator,
	private val insuranceRepository: InsuranceRepository,
	private val saveRepository: SaveRepository,
	private val insuredPlatesRepository: InsuredPlatesRepository,
	private val excludedIdsRepository: ExcludedIdsRepository,
	private val mgmRepository: MgmRepository,
) : CallToActionSource {

	/**
	 * Emits at most two motor call to actions, or the default one when none apply; nothing is
	 * emitted until every repository flow has emitted once.
	 */
	override fun getCallToActions(): Flow<List<UiDashboardCallToAction.Motor>> {

		val saveCtas = combine(
			saveRepository.getSaves(),
			excludedIdsRepository.getExcludedIds(),
			insuranceRepository.getInsurances()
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
						motorCallToActionProvider.saveCallToAction(
							action = it,
							save = save,
							existingInsurances = insurances
						)
					}
				}
			// Newest save call to action per plate and type, followed by all other call to actions
			callToActions
				.filterIsInstance<UiDashboardCallToAction.Motor.SaveCTA>()
				.sortedWith(
					SaveCtaCreationDateComparator()
				).distinctBy {
					// distinctBy keeps the first match, so after the newest-first sort each plate
					// keeps only its newest call to action of each concrete type.
					it.save.plateNumber to it::class.java
				}.plus(
					callToActions.filterNot {
						it is UiDashboardCallToAction.Motor.SaveCTA
					}
				)
		}

		val insuranceCtas = combine(
			insuranceRepository.getInsurances(),
			insuredPlatesRepository.getInsuredPlates()
		) { insurances, insuredIds ->
			val insuredInsurances = insurances
				.filter {
					it.id in insuredIds
				}
			val actionCtas = insuredInsurances.flatMap { insurance ->
				insurance.actions.mapNotNull {
					motorCallToActionProvider.insuranceActionCallToAction(
						action = it,
						existingInsurance = insurance,
						existingInsurances = insurances
					)
				}
			}
			val insuranceOnlyCtas = insuredInsurances.mapNotNull { insurance ->
				motorCallToActionProvider.insuranceCallToAction(
					insurance
				)
			}
			val ctas = buildList {
				addAll(actionCtas)
				// At most one insurance-only call to action is added, after all action call to
				// actions.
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
			source = mgmRepository.getMgmEligibility(),
			provider = this
		)

		// The stable sort keeps save, insurance, then Mgm order among equal call to actions before
		// only the first two are kept.
		return CallToActionFlow(
			source = combine(saveCtas, insuranceCtas, mgmCtas) { a, b, c ->
				buildList {
					addAll(a)
					addAll(b)
					addAll(c)
				}.sortedWith(saveCtaComparator).take(2)
			},
			provider = this
		)
	}
}
