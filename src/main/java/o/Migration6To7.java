/*
 * Moves schema 6 to 7 by dropping analytics_event outright, discarding its rows, creating
 * analytics_event_blob, then passing the database to blobMigration.migrate.
 */
package o;

public class Migration6To7 extends SchemaMigration {

    private final BlobMigration blobMigration = new com.braintreepayments.api.AnalyticsDatabase.onActivityResized();

    public Migration6To7() {
        super(6, 7);
    }

    @Override
    public final void migrate(SqlDatabase database) {
        database.execSQL("DROP TABLE `analytics_event`");
        database.execSQL("CREATE TABLE IF NOT EXISTS `analytics_event_blob` (`json_string` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        this.blobMigration.migrate(database);
    }
}
