package o

/** Runs a piece of work posted to the main thread. */
object ActionRunner {
    fun execute(action: () -> Unit) {
        action()
    }
}
