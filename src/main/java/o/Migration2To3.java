package o;

public class Migration2To3 extends SchemaMigration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override // o.SchemaMigration
    public final void onActivityResized(SqlDatabase sqlDatabase) {
        // Nullable with a NULL default, so existing rows need no backfill.
        sqlDatabase.ICustomTabsCallback("ALTER TABLE `analytics_event` ADD COLUMN `link_type` TEXT DEFAULT NULL");
    }
}
