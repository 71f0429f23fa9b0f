/*
 * Callable wrapper that passes a database result (five call-to-action lists, three string sets, a
 * number and a CallToActions value) to the receiver's onDatabaseResult.
 */
package o

import it.prima.feature.dashboard.calltoaction.CallToActions

internal class OnDatabaseResult(private val receiver: SaveGuarantee) {
    suspend operator fun invoke(
        firstList: List<CallToAction>,
        secondList: List<CallToAction>,
        thirdList: List<CallToAction>,
        fourthList: List<CallToAction>,
        fifthList: List<CallToAction>,
        firstSet: Set<String>,
        number: Int,
        secondSet: Set<String>,
        thirdSet: Set<String>,
        callToActions: CallToActions,
    ) {
        // Arguments go through in the order received, so this parameter order must match the
        // receiver's signature position by position.
        receiver.onDatabaseResult(
            firstList,
            secondList,
            thirdList,
            fourthList,
            fifthList,
            firstSet,
            number,
            secondSet,
            thirdSet,
            callToActions,
        )
    }
}
