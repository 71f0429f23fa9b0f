/*
 * Contract for a yes/no completion marker that can be set and cleared.
 */
package o

interface CompletionFlag {
    fun isCompleted(): Boolean
    fun markCompleted()
    fun reset()
}
