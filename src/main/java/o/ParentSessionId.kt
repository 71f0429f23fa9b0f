/*
 * Defines a frame that can name its caller frame and its stack trace entry, both nullable.
 */
package o

interface ParentSessionId {

    fun getCallerFrame(): ParentSessionId?

    fun getStackTraceElement(): StackTraceElement?
}
