/*
 * Opens a save by id, trying the local repository first and then a remote request; if neither
 * yields one, a wipe-device action is sent.
 */
package it.prima.feature.dashboard

import it.prima.domain.motor.save.Save
import it.prima.domain.motor.save.SaveSummary
import it.prima.feature.quotation.QuotationRouter
import common.DashboardAction
import common.Reply

internal class SaveChecker(private val summary: SaveSummary, private val model: DashboardViewModel, private val source: QuotationRouter.Source) {

    suspend operator fun invoke() {
        try {
            val saveId = summary.saveId
            var save: Save? = model.saveRepository.loadSave(saveId)

            // Not stored locally: request it instead.
            if (save == null) {
                // Loading is shown only for the remote request; the finally block clears it on
                // every path.
                model.loadingState.set(true)

                val reply = model.saveRequester.request(saveId)

                // An Answer reply is reported as a request error, but its toSave result is still
                // used.
                if (reply is Reply.Answer) {
                    model.onRequestError(reply.value)
                }
                save = reply.toSave()
            }

            if (save != null) {
                model.openSave(save, source)
            } else {
                model.sendAction(DashboardAction.WipeDevice)
            }

            model.onSaveCheckFinished()
        } finally {
            model.loadingState.set(false)
        }
    }
}
