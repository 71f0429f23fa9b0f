/*
 * Wraps an Int as one of three named modes, Blocking, Optional or Async, and toString gives the
 * mode's name; any other wrapped value prints as Invalid with its number.
 */
package o

@JvmInline
value class CrashWrapped(val value: Int) {
    override fun toString(): String {
        return describe(this.value)

    }

    companion object {
        val Blocking = CrashWrapped(BLOCKING)

        val Optional = CrashWrapped(OPTIONAL)

        val Async = CrashWrapped(ASYNC)

    }
}

private fun describe(value: Int): String {
    return when (value) {
        BLOCKING -> "Blocking"
        OPTIONAL -> "Optional"
        ASYNC -> "Async"
        else -> "Invalid(value=$value)"
    }
}

private const val BLOCKING: Int = 0

private const val OPTIONAL: Int = 1

private const val ASYNC: Int = 2
