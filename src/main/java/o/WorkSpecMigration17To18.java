/*
 * Moves the database from version 17 to 18 by adding two NOT NULL columns to WorkSpec. SQLite
 * requires a default for such columns, so existing rows get 9223372036854775807, which is
 * Long.MAX_VALUE, and 0.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class WorkSpecMigration17To18 extends Migration {
    public WorkSpecMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807");
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
