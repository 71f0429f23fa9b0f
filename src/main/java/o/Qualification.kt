package o

class Qualification @Injectable constructor(
    private val syncUserDataWorker: SyncUserDataWorker
) : Callback {
    override fun execute() {
        // Only referenced here; onActivityLayout runs when the scheduled task executes.
        val action: () -> Unit = syncUserDataWorker::onActivityLayout
        InsuranceActionCancelSuspensionserializer.submit(ScheduledTask(TaskOptions.Default(), action))
    }
}
