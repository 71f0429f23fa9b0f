/*
 * SQLiteOpenHelper base whose public constructor ignores the factory and version it is given, and
 * always opens with no cursor factory at version 1.
 */
package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelperBase extends SQLiteOpenHelper {
    public DatabaseHelperBase(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        this(context, str, null, 1, DatabaseDefaults.DEFAULTS);
    }

    private DatabaseHelperBase(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i, DatabaseDefaults databaseDefaults) {
        // The name handed to SQLiteOpenHelper becomes null, which means an in-memory database,
        // when the given name is null or NameResolver resolves it to an empty string. Otherwise
        // the given name is kept.
        super(context, (str == null || NameResolver.getInstance().resolve(str, databaseDefaults, DatabaseTypes.SQLITE_OPEN_HELPER_TYPE).equals("")) ? null : str, (SQLiteDatabase.CursorFactory) null, 1);
    }
}
