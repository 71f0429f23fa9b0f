/*
 * Tags the current thread with the coroutine's name and numeric id while the coroutine runs on it,
 * then puts the previous thread name back. The coroutine machinery calls updateThreadContext on
 * resume, keeps the returned old name, and passes it to restoreThreadContext on suspend or
 * completion. Equality and hashing use only id.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement

class CoroutineId(val id: Long) : AbstractCoroutineContextElement(Key), ThreadContextElement<String> {

    companion object Key : CoroutineContext.Key<CoroutineId>

    override fun toString(): String {
        return "CoroutineId(" + id + ')'
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().name = oldState
    }

    // Renames the current thread to "<name> @<coroutine>#<id>" and returns the previous name
    override fun updateThreadContext(context: CoroutineContext): String {
        // Falls back to "coroutine" when the context carries no CoroutineName.
        val coroutineName = context[CoroutineName]?.name ?: "coroutine"
        val currentThread = Thread.currentThread()
        val threadName = currentThread.name
        // Cutting at the last " @" stops suffixes from piling up: "main @a#1" with name b and id 2
        // becomes "main @b#2".
        var suffixStart = threadName.lastIndexOf(" @")
        if (suffixStart < 0) {
            suffixStart = threadName.length
        }
        val stringBuilder = StringBuilder(coroutineName.length + suffixStart + 10)
        val newName = stringBuilder.append(threadName.substring(0, suffixStart))
                .append(" @")
                .append(coroutineName)
                .append('#')
                .append(id)
                .toString()
        currentThread.name = newName
        return threadName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoroutineId) {
            return false
        }
        return id == other.id
    }

    override fun hashCode(): Int {
        // Folds the 64-bit id into 32 bits by xoring its high and low halves.
        return (id xor (id ushr 32)).toInt()
    }
}
