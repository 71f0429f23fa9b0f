/*
 * Dependency-injection factory for TrackingInfo. The static provide method delegates to the
 * tracking database module and refuses a null result.
 */
package o;

import it.prima.tracking.prima.database.PrimaTrackingDatabaseModuleProvides;
import it.prima.tracking.prima.database.RoomPrimaTrackingDatabase;

public final class TrackingInfoFactory implements Factory<TrackingInfo> {
	private DatabaseProvider<RoomPrimaTrackingDatabase> databaseProvider;

	@Override
	public final TrackingInfo get() {
		throw null;
	}

	public static TrackingInfo provide(RoomPrimaTrackingDatabase roomPrimaTrackingDatabase) {
		TrackingInfo trackingInfo = PrimaTrackingDatabaseModuleProvides.INSTANCE.provideTrackingInfo(roomPrimaTrackingDatabase);
		if (trackingInfo != null) {
			return (TrackingInfo) trackingInfo;
		}
		// A null from the module becomes a NullPointerException here, so a missing TrackingInfo is
		// never injected.
		throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	}
}
