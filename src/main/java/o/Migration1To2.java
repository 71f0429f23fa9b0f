package o;

public class Migration1To2 extends SchemaMigration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override // o.SchemaMigration
    public final void onActivityResized(SqlDatabase sqlDatabase) {
        // Existing rows get NULL in the new column.
        sqlDatabase.ICustomTabsCallback("ALTER TABLE `analytics_event` ADD COLUMN `paypal_context_id` TEXT DEFAULT NULL");
    }
}
