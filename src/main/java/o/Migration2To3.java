/*
 * Room migration from schema version 2 to 3 that adds a nullable link_type text column to
 * analytics_event; existing rows read NULL.
 */
package o;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase sqlDatabase) {
        sqlDatabase.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `link_type` TEXT DEFAULT NULL");
    }
}
