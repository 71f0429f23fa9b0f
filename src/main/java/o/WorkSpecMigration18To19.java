/*
 * Moves the database from version 18 to 19 by adding a NOT NULL stop_reason column to WorkSpec,
 * with existing rows set to -256.
 */
package o;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class WorkSpecMigration18To19 extends Migration {
    public WorkSpecMigration18To19() {
        super(18, 19);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
    }
}
