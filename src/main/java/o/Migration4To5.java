/*
 * Room migration from schema 4 to 5 adding is_vault to analytics_event; the NOT NULL default gives
 * existing rows 0.
 */
package o;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration4To5 extends Migration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `is_vault` INTEGER NOT NULL DEFAULT 0");
    }
}
