/*
 * Dependency-injection factory for RoomSavesDatabase; the static provideSavesDatabase obtains the
 * database for a Context through SavesDatabaseModule.
 */
package o;

import android.content.Context;
import it.prima.feature.quotation.database.motor.RoomSavesDatabase;
import it.prima.feature.quotation.database.motor.SavesDatabaseModule;

public final class SavesDatabaseFactory implements Factory<RoomSavesDatabase> {
    private Provider<Context> contextProvider;

    // always throws a NullPointerException
    @Override
    public final RoomSavesDatabase get() {
        throw null;
    }

    public static RoomSavesDatabase provideSavesDatabase(Context context) {
        RoomSavesDatabase database = SavesDatabaseModule.INSTANCE.provideSavesDatabase(context);
        // A null result becomes a NullPointerException, so injected code never receives a null
        // database.
        if (database == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return database;
    }
}
