/*
 * Supplies a SaveSummaryDao for a given saves database by delegating to the saves database module.
 */
package app;

import it.prima.feature.quotation.database.motor.RoomSavesDatabase;
import it.prima.feature.quotation.database.motor.SavesDatabaseModule;

public final class SaveSummaryDaoProvider implements DaoProvider<SaveSummaryDao> {
    private Source<RoomSavesDatabase> databaseSource;

    public static SaveSummaryDao provide(RoomSavesDatabase database) {
        SaveSummaryDao returnObject = SavesDatabaseModule.INSTANCE.provideSaveSummaryDao(database);
        // A null result from the module is turned into an immediate NullPointerException.
        if (returnObject != null) {
            return returnObject;
        }

        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        throw null;
    }
}
