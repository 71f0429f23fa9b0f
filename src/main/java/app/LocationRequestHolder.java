/*
 * Parcelable wrapper around a Play services LocationRequest. The constructor rebuilds the given
 * request through LocationRequest.Builder, applying an optional work source, four optional flags
 * and a limit. equals, hashCode and toString all delegate to the wrapped request, and
 * writeToParcel stores it as field 1 inside an object header.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import java.util.Iterator;
import java.util.List;

@Deprecated
public final class LocationRequestHolder extends ParcelableBase {
	public static final Parcelable.Creator<LocationRequestHolder> CREATOR = new LocationRequestHolderCreator();
	com.google.android.gms.location.LocationRequest locationRequest;

	LocationRequestHolder(com.google.android.gms.location.LocationRequest request, List entries, boolean firstOption, boolean secondOption, boolean thirdOption, boolean fourthOption, String label, long limit) {
		com.google.android.gms.location.LocationRequest.Builder builder = new com.google.android.gms.location.LocationRequest.Builder(request);
		// A null list leaves alm_ uncalled and an empty list passes null to it. Otherwise every
		// entry's uid and tag are added to one new WorkSource.
		if(entries != null) {
			WorkSource workSource;
			if(entries.isEmpty()) {
				workSource = null;
			} else {
				workSource = new WorkSource();
				Iterator iterator = entries.iterator();
				while(iterator.hasNext()) {
					WorkSourceEntry entry = (WorkSourceEntry)iterator.next();
					WorkSourceHelper.addWorkSource(workSource, entry.uid, entry.tag);
				}
			}
			builder.alm_(workSource);
		}
		// Each flag makes its builder call only when true; a false flag calls nothing.
		if(firstOption) {
			builder.extraCallbackWithResult(1);
		}
		if(secondOption) {
			builder.onActivityLayout(2);
		}
		if(thirdOption) {
			builder.extraCallbackWithResult(true);
		}
		if(fourthOption) {
			builder.ICustomTabsCallback(true);
		}
		// Long.MAX_VALUE means no limit was given
		if(limit != Long.MAX_VALUE) {
			builder.onActivityResized(limit);
		}
		locationRequest = builder.build();
	}

	/**
	 * Passes no work source list, all flags false and Long.MAX_VALUE, so only build is applied to
	 * the starting request.
	 */
	@Deprecated
	public static LocationRequestHolder fromRequest(String label, com.google.android.gms.location.LocationRequest request) {
		return new LocationRequestHolder(request, null, false, false, false, false, null, Long.MAX_VALUE);
	}

	/**
	 * Equality is decided by EqualityChecker on the wrapped requests, and hashCode likewise comes
	 * from the request alone.
	 */
	public final boolean equals(Object other) {
		if(!(other instanceof LocationRequestHolder)) {
			return false;
		} else {
			LocationRequestHolder holder = (LocationRequestHolder)other;
			return EqualityChecker.equal(locationRequest, holder.locationRequest);
		}
	}

	public final int hashCode() {
		return locationRequest.hashCode();
	}

	public final String toString() {
		return locationRequest.toString();
	}

	public final void writeToParcel(Parcel parcel, int flags) {
		// The header value from beginObjectHeader must go to finishObjectHeader after the fields
		// are written.
		int header = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeParcelable(parcel, 1, locationRequest, flags, false);
		ParcelWriter.finishObjectHeader(parcel, header);
	}
}
