/*
 * Supplies an InsuranceDetailTracker built from an EventTracker through a static binding call.
 */
package o;

public final class TrackerProvider implements ComponentFactory<InsuranceDetailTracker> {
   private DependencyProvider<EventTracker> eventTrackerSource;

   @Override
   public final InsuranceDetailTracker get() {
      throw null;
   }

   public static InsuranceDetailTracker provide(EventTracker eventTracker) {
      InsuranceDetailTracker tracker = it.prima.feature.insurance.detail.tracking.InsuranceDetailTrackerBinding.INSTANCE.provideTracker(eventTracker);
      // A null from the binding becomes a NullPointerException here rather than reaching the
      // tracker's users.
      if (tracker == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return tracker;
      }
   }
}
