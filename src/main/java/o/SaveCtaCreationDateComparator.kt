/*
 * Orders save call to actions newest first: swapping the arguments to compareValues reverses its
 * ascending order of save creationDate.
 */
package o

import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction

internal class SaveCtaCreationDateComparator : Comparator<UiDashboardCallToAction.Motor.SaveCTA> {
	override fun compare(o1: UiDashboardCallToAction.Motor.SaveCTA, o2: UiDashboardCallToAction.Motor.SaveCTA): Int {
		return compareValues(o2.save.creationDate, o1.save.creationDate)
	}
}
