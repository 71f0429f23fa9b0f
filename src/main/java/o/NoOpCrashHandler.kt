/*
 * A crash handler that discards every report it receives.
 */
package o

object NoOpCrashHandler :
    (CrashReport) -> Unit {

    override fun invoke(report: CrashReport) = Unit
}
