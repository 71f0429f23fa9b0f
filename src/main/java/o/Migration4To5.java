package o;

public class Migration4To5 extends SchemaMigration {
    public Migration4To5() {
        super(4, 5);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        // The DEFAULT 0 gives existing rows a value, which the NOT NULL column requires.
        database.execSQL("ALTER TABLE `analytics_event` ADD COLUMN `is_vault` INTEGER NOT NULL DEFAULT 0");
    }
}
