/*
 * Value object for a roadside assistance request with six final fields: id, insurance id, creation
 * date, target location, provider phone number and geo-tracking status. The constructor
 * null-checks all of them except the phone number. toString, hashCode and equals each cover all
 * six fields in the same order.
 */
package o;

public final class RoadAssistanceRequestEntity {
	final GeoTrackingStatus geoTrackingStatus;
	final String id;
	final String insuranceId;
	final String creationDate;
	/**
	 * The one field not null-checked in the constructor, so it may be null; hashCode handles that
	 * case explicitly.
	 */
	final String serviceProviderPhoneNumber;
	final TargetLocation targetLocation;

	public RoadAssistanceRequestEntity(String id, String insuranceId, String creationDate, TargetLocation targetLocation, String serviceProviderPhoneNumber, GeoTrackingStatus geoTrackingStatus) {
		super();
		// The checks run before any field is assigned, so a rejected argument stops construction
		// before the object holds partial state.
		Preconditions.checkNotNull(id, "");
		Preconditions.checkNotNull(insuranceId, "");
		Preconditions.checkNotNull(creationDate, "");
		Preconditions.checkNotNull(targetLocation, "");
		Preconditions.checkNotNull(geoTrackingStatus, "");
		this.id = id;
		this.insuranceId = insuranceId;
		this.creationDate = creationDate;
		this.targetLocation = targetLocation;
		this.serviceProviderPhoneNumber = serviceProviderPhoneNumber;
		this.geoTrackingStatus = geoTrackingStatus;
	}

	@Override
	public String toString() {
		String id = this.id;
		String insuranceId = this.insuranceId;
		String creationDate = this.creationDate;
		TargetLocation targetLocation = this.targetLocation;
		String phoneNumber = this.serviceProviderPhoneNumber;
		GeoTrackingStatus status = this.geoTrackingStatus;
		String insuranceIdLabel = ", insuranceId=";
		String creationDateLabel = ", creationDate=";
		String targetLocationLabel = ", targetLocation=";
		String phoneNumberLabel = ", serviceProviderPhoneNumber=";
		String statusLabel = ", geoTrackingStatus=";
		// Produces text such as RoadAssistanceRequestEntity(id=A, insuranceId=B, creationDate=C,
		// targetLocation=..., serviceProviderPhoneNumber=null, geoTrackingStatus=...), where a
		// null phone number prints as null.
		StringBuilder builder = new StringBuilder();
		builder.append("RoadAssistanceRequestEntity(id=");
		builder.append(id);
		builder.append(insuranceIdLabel);
		builder.append(insuranceId);
		builder.append(creationDateLabel);
		builder.append(creationDate);
		builder.append(targetLocationLabel);
		builder.append(targetLocation);
		builder.append(phoneNumberLabel);
		builder.append(phoneNumber);
		builder.append(statusLabel);
		builder.append(status);
		builder.append(')');
		return builder.toString();
	}

	@Override
	public int hashCode() {
		// Folds fields left to right with multiplier 31; for example, hashes 1 and 2 for id and
		// insuranceId give 1*31+2=33 before creationDate is added. The four fields here are
		// non-null because of the constructor checks.
		int result = ((this.id.hashCode() * 0x1F + this.insuranceId.hashCode()) * 0x1F + this.creationDate.hashCode()) * 0x1F + this.targetLocation.hashCode();
		String phoneNumber = this.serviceProviderPhoneNumber;
		int phoneNumberHash = 0;
		// A null phone number contributes 0 instead of throwing.
		if(phoneNumber != null) {
			phoneNumberHash = phoneNumber.hashCode();
		}

		return (result * 0x1F + phoneNumberHash) * 0x1F + this.geoTrackingStatus.hashCode();
	}

	@Override
	public boolean equals(Object other) {
		if(this == other) {
			return true;
		}

		// instanceof is false for null, so equals(null) returns false here.
		if(!(other instanceof RoadAssistanceRequestEntity)) {
			return false;
		}

		// Fields are compared in the same order as the constructor parameters, and the first
		// mismatch returns false.
		if(!Preconditions.equal(((Object)this.id), ((Object)(((RoadAssistanceRequestEntity)other)).id))) {
			return false;
		}

		if(!Preconditions.equal(((Object)this.insuranceId), ((Object)(((RoadAssistanceRequestEntity)other)).insuranceId))) {
			return false;
		}

		if(!Preconditions.equal(((Object)this.creationDate), ((Object)(((RoadAssistanceRequestEntity)other)).creationDate))) {
			return false;
		}

		if(!Preconditions.equal(this.targetLocation, (((RoadAssistanceRequestEntity)other)).targetLocation)) {
			return false;
		}

		if(!Preconditions.equal(((Object)this.serviceProviderPhoneNumber), ((Object)(((RoadAssistanceRequestEntity)other)).serviceProviderPhoneNumber))) {
			return false;
		}

		if(!Preconditions.equal(this.geoTrackingStatus, (((RoadAssistanceRequestEntity)other)).geoTrackingStatus)) {
			return false;
		}

		return true;
	}
}
