/*
 * Provides a RoadAssistanceDatabase by delegating to RoadAssistanceDatabaseModule.provideDatabase.
 */
package o;

import it.prima.feature.roadassistance.database.RoadAssistanceDatabaseModule;

public final class RoadAssistanceDatabaseFactory implements Factory<RoadAssistanceDatabase> {
   private Provider<Context> context;

   public static RoadAssistanceDatabase provideDatabase(Context context) {
      RoadAssistanceDatabase database = RoadAssistanceDatabaseModule.INSTANCE.provideDatabase(context);
      // A null from the module becomes a NullPointerException with an explanatory message, so
      // callers never receive a null database.
      if (database == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return database;
   }

   @Override
   public final RoadAssistanceDatabase get() {
      throw null;
   }
}
