/*
 * Builds the dashboard's home call-to-action list by chaining wrapper flows that share this
 * instance for its factory. Saves that are not hidden lose their Family entries, become one CTA
 * per action and are deduplicated. They then join the home CTA, and an empty result falls back to
 * the default CTA.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.quotation.home.save.HomeSave
import app.HomeCallToActionComparator
import common.HiddenSavesRepository
import common.HomeSavesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DashboardCtaFlow @Inject constructor(
	internal val ctaProvider: DashboardCtaFactory,
	private val comparator: HomeCallToActionComparator,
	private val saveSource: HomeSavesRepository,
	private val hiddenSavesSource: HiddenSavesRepository,
	private val flagSource: FlagRepository
) {
	fun ctaFlow(): Flow<List<UiDashboardCallToAction.Home>> {
		// combine waits until both sources have emitted once, then filters again on every later
		// emission from either.
		val visibleSaves = combine(saveSource.localDataSource.observeAll()
			, hiddenSavesSource.observeHiddenSaveIds()) { saves: List<HomeSave>, hiddenIds: Set<String> ->
			saves.filter { it.id !in hiddenIds }
		}
		val nonFamilySaves = NonFamilySaveFlow(visibleSaves, this)
		val saveActionCtas = SaveActionsFlow(nonFamilySaves, this)
		val saveCtas = SaveCtaDedupFlow(saveActionCtas, this)
		val flag = flagSource.observeFlag()
		val homeCtas = HomeCtaFlow(flag, this)
		// Merges save and home CTAs and keeps the two highest ranked ones
		return MappedCtaFlow(
			combine(saveCtas, homeCtas) { saveActions, home ->
				buildList<UiDashboardCallToAction.Home> {
					// sortedWith is stable, so save CTAs added first stay ahead of home CTAs that
					// the comparator ranks equal.
					addAll(saveActions)
					addAll(home)
				}.sortedWith(comparator).take(2)
			}, this)
	}

}
