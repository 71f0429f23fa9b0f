package o;

public class Migration3To4 extends SchemaMigration {
    public Migration3To4() {
        super(3, 4);
    }

    @Override // o.SchemaMigration
    public final void onActivityResized(SqlDatabase sqlDatabase) {
        // NOT NULL needs this default so that existing rows get 0.
        sqlDatabase.ICustomTabsCallback("ALTER TABLE `analytics_event` ADD COLUMN `venmo_installed` INTEGER NOT NULL DEFAULT 0");
    }
}
