package o

/** A fast quote step that sends its answer when the screen's proceed button is tapped. */
interface SubmittableStep {
    fun submit()
}
