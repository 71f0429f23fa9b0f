/*
 * Dependency-injection factory for SaveEntityDao; the static provideSaveEntityDao asks
 * SavesDatabaseModule for the DAO belonging to a given RoomSavesDatabase.
 */
package o;

import it.prima.feature.quotation.database.motor.RoomSavesDatabase;
import it.prima.feature.quotation.database.motor.SavesDatabaseModule;

public final class SaveEntityDaoFactory implements Factory<SaveEntityDao> {
    private Provider<RoomSavesDatabase> databaseProvider;

    // always throws a NullPointerException
    @Override
    public final SaveEntityDao get() {
        throw null;
    }

    public static SaveEntityDao provideSaveEntityDao(RoomSavesDatabase roomSavesDatabase) {
        SaveEntityDao dao = SavesDatabaseModule.INSTANCE.provideSaveEntityDao(roomSavesDatabase);
        // A null DAO is turned into a NullPointerException here, so callers of this method never
        // receive null.
        if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dao;
    }
}
