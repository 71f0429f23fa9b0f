/*
 * Models crash reports as a sealed hierarchy with one variant for Android thread dumps and one for
 * React Native exceptions, so a `when` over ThreadReport can cover both. The Android variant holds
 * a chained ErrorStackTrace plus a frame list per thread. Its Frame is equal to another Frame only
 * by file, class, method and line, so frameId and repeatedCount can be set after construction
 * without changing equality.
 */
package com.solraren.android.core.communication.error.analysis

sealed class ThreadReport {
    @Suppress("DataClassShouldBeImmutable")
    internal class AndroidThreadReport(
        val packageName: String,
        val applicationVersion: String,
        val errorStackTrace: ErrorStackTrace,
        val threads: List<ThreadData>,
        val mappingVersion: String
    ) : ThreadReport() {

        class ThreadData(
            val threadId: Long,
            val threadName: String,
            val frames: List<Frame>
        )

        /**
         * Forms a chain through cause, and a null cause ends it; exception may also be null, so
         * readers must handle a trace with frames but no exception data.
         */
        class ErrorStackTrace(
            val threadId: Long,
            val overflowCount: Int,
            val exception: ExceptionData?,
            val cause: ErrorStackTrace?,
            val frames: List<Frame>
        )

        @Suppress("EqualsOrHashCode")
        data class Frame(
            /**
             * Eg : "EventBatcher.kt"
             */
            val file: String,
            /**
             * Eg : "com.solraren.android.common.utils.concurrent.EventBatcher"
             */
            val clazz: String,
            /**
             * Eg : "access$setDomEvents$p"
             */
            val method: String,
            /**
             * Eg : "36"
             */
            val line: Int
        ) {
            /**
             * Identifier of this frame.
             */
            var frameId: Int = 0

            /**
             * How many times this frame is repeated.
             */
            var repeatedCount: Int = 0

            override fun hashCode(): Int {
                var result = file.hashCode()
                result = 31 * result + clazz.hashCode()
                result = 31 * result + method.hashCode()
                result = 31 * result + line
                return result
            }

            /**
             * frameId and repeatedCount are left out here, so changing them never alters equality.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Frame) return false

                if (file != other.file) return false
                if (clazz != other.clazz) return false
                if (method != other.method) return false
                if (line != other.line) return false

                return true
            }
        }

        class ExceptionData(
            val message: String,
            val clazz: String
        )
    }

    internal data class ReactNativeThreadReport(
        val appInfo: AppInfo,
        val exception: Exception,
        val timestamp: Long,
        val mappingFileId: String?
    ) : ThreadReport() {
        internal data class Exception(
            val description: String,
            val type: String,
            val frames: List<Frame>
        )

        /**
         * Unlike the Android Frame, frameId here is a constructor property, so it takes part in
         * the generated equals and hashCode.
         */
        internal data class Frame(
            val column: Int,
            val file: String,
            val frameId: Int,
            val lineNumber: Int,
            val methodName: String
        )

        internal data class AppInfo(
            val buildNumber: String,
            val jsVersion: String?,
            val packageName: String,
            val version: String
        )
    }
}
