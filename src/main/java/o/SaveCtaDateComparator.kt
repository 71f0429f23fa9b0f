package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction.Home

// Newest save first, null creation dates last
class SaveCtaDateComparator : Comparator<Home.SaveCTA> {

	/**
	 * Arguments are swapped to reverse compareValues, which ranks null lowest, so nulls end up
	 * last.
	 */
	override fun compare(o1: Home.SaveCTA, o2: Home.SaveCTA): Int = compareValues(o2.save.creationDate, o1.save.creationDate)

}
