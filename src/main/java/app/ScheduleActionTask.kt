/*
 * Each run schedules a new action, under a fresh default trigger, that calls the handler's handle
 * method.
 */
package app

import o.createLocalApprovalIntent

class ScheduleActionTask @createLocalApprovalIntent constructor(
    private val handler: ActionHandler,
) : Task {

    override fun run() {
        val action: () -> Unit = handler::handle
        ActionScheduler.schedule(TriggeredAction(Trigger.Default(), action))
    }
}
