package o

// Runs the block as it is, adding nothing around it.
internal object ControlRunnerStub : ControlRunner() {
    /**
     * Exceptions from function reach the caller unchanged, and controlName is never read.
     */
    override suspend fun <T> execute(controlName: String, function: suspend () -> T): T {
        return function()
    }
}
