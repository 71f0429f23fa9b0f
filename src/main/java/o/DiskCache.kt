/*
 * Sets out a disk cache split across an owner and three inner classes: Entry, Snapshot and Editor.
 * The owner is Closeable and Flushable. Editor operations lock on the owning cache and check their
 * own done flag first. edit and close lock on the same instance monitor, so they run one at a
 * time. The companion object holds the CLEAN, DIRTY and REMOVE markers and the key pattern. Its
 * static edit forwards to the instance edit method.
 */
package o

import java.io.Closeable
import java.io.File
import java.io.Flushable

class DiskCache : Closeable, Flushable {

    /**
     * Set to true by close(), under the same lock that edit uses.
     */
    private var closed = false

    private lateinit var journalWriter: JournalWriter
    private lateinit var directory: File

    private var rebuildRequired = false



    @Synchronized
    fun edit(key: String): Editor = synchronized(this) {
        val assertionsEnabled = Util.assertionsEnabled
        throw NullPointerException()
    }

    @Synchronized
    override fun flush() {
    }

    override fun close() = synchronized(this) {
        closed = true
    }

    inner class Entry {
        /**
         * commit and newSink compare this field with the calling Editor to decide whether that
         * editor still owns the entry.
         */
        var currentEditor: Editor? = null
        internal var readable = false
        internal lateinit var cleanFiles: List<File>
    }

    inner class Snapshot : Closeable {
        var sequenceNumber = 0L
        private lateinit var sources: List<Source>
        lateinit var key: String
        lateinit var cache: DiskCache

        override fun close() {
            throw NullPointerException()
        }
    }

    inner class Editor {
        private var written: BooleanArray? = null

        fun commit() {
            synchronized(cache) {
                // check raises IllegalStateException with "Check failed." once done is true, so a
                // second commit on the same editor fails here.
                check(!this.done) { "Check failed." }
                if (this.entry.currentEditor == this@Editor) {
                    throw NullPointerException()
                }
                this.done = true
                throw NullPointerException()
            }
        }

        internal lateinit var cache: DiskCache

        lateinit var entry: Entry

        /**
         * Locks on the owning cache rather than on the editor, so this runs one at a time with
         * other operations that use the cache monitor.
         */
        fun newSink(index: Int): Sink = synchronized(cache) {
            check(!this.done) { "Check failed." }
            if (this.entry.currentEditor == this@Editor) {
                if (!this.entry.readable) {
                    written!!
                    throw NullPointerException()
                }
                val cleanFiles = this.entry.cleanFiles
                throw NullPointerException()
            }
            val sink: Sink = BlackholeSink()
            throw NullPointerException()
        }

        /**
         * Starts false. commit sets it, and both commit and newSink check it before doing anything
         * else.
         */
        internal var done = false
    }

    companion object {
        @JvmField
        var nextSequenceNumber = -1L

        /**
         * The pattern text allows 1 to 120 characters drawn from lowercase letters, digits,
         * underscore and hyphen. For example, "user_42" fits those characters, while "User" has an
         * uppercase letter.
         */
        @JvmField
        var keyPattern = RegexPattern("[a-z0-9_-]{1,120}")

        @JvmField
        var CLEAN = "CLEAN"

        @JvmField
        var DIRTY = "DIRTY"

        @JvmField
        var REMOVE = "REMOVE"

        @JvmStatic
        fun edit(changed: DiskCache, key: String): Editor {
            return changed.edit(key)
        }
    }
}
