/*
 * Groups thin static wrappers over Android cursor, context, activity-manager and SQLite calls into
 * nested singletons. Each method passes its arguments straight to one platform call and returns
 * that call's result. The wrappers keep no state and need no call order.
 */
package o

import android.app.ActivityManager
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import java.io.File

class RoomCancellationHolder {
    object NotificationUriHelper {
        @JvmStatic
        fun setNotificationUris(cursor: Cursor, cr: ContentResolver, uris: List<Uri>) {
            cursor.setNotificationUris(cr, uris)
        }

        /**
         * Non-null asserted: this throws NullPointerException when the cursor reports no
         * notification URIs.
         */
        @JvmStatic
        fun getNotificationUris(cursor: Cursor): List<Uri> = cursor.getNotificationUris()!!
    }

    object CursorExtrasHelper {
        @JvmStatic
        fun setExtras(cursor: Cursor, extras: Bundle) {
            cursor.setExtras(extras)
        }
    }

    object CursorHelper {
        @JvmStatic
        fun getNotificationUri(cursor: Cursor): Uri = cursor.getNotificationUri()

        @JvmStatic
        fun isLowRam(activityManager: ActivityManager): Boolean = activityManager.isLowRamDevice()
    }

    object ContextHelper {
        @JvmStatic
        fun getNoBackupDir(context: Context): File = context.getNoBackupFilesDir()
    }

    object CancellationHelper {
        @JvmStatic
        fun createCancellationSignal(): CancellationSignal {
            return CancellationSignal()
        }

        @JvmStatic
        fun cancelSignal(signal: CancellationSignal) {
            signal.cancel()
        }

        /**
         * Deletes the database file along with SQLite's companion files beside it, returning true
         * if the deletion succeeded.
         */
        @JvmStatic
        fun deleteDatabase(databaseFile: File): Boolean {
            return SQLiteDatabase.deleteDatabase(databaseFile)
        }

        @JvmStatic
        fun isWalEnabled(database: SQLiteDatabase): Boolean {
            return database.isWriteAheadLoggingEnabled
        }

        /**
         * The flag is stored on the helper rather than on an open database handle.
         */
        @JvmStatic
        fun setWalEnabled(helper: SQLiteOpenHelper, enabled: Boolean) {
            helper.setWriteAheadLoggingEnabled(enabled)
        }
    }
}
