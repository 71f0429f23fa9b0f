/*
 * Immutable value holding one session's identifiers, index, event timestamp, data collection
 * status and Firebase installation id and token. The constructor passes every reference argument
 * to Checks.checkParameterNotNull before storing it, and equals, hashCode and toString all use the
 * same seven fields, so two instances with equal fields compare equal and hash alike.
 */
package o;

public final class SessionInfo {
    final String firebaseAuthenticationToken;
    final String firebaseInstallationId;
    final long eventTimestampUs;
    final DataCollectionStatus dataCollectionStatus;
    final String sessionId;
    final String firstSessionId;
    final int sessionIndex;

    /**
     * Only the int and long arguments escape the null checks; sessionIndex and eventTimestampUs
     * are stored as given, with no range check.
     */
    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus, String firebaseInstallationId, String firebaseAuthenticationToken) {
        Checks.checkParameterNotNull((Object) sessionId, "");
        Checks.checkParameterNotNull((Object) firstSessionId, "");
        Checks.checkParameterNotNull((Object) dataCollectionStatus, "");
        Checks.checkParameterNotNull((Object) firebaseInstallationId, "");
        Checks.checkParameterNotNull((Object) firebaseAuthenticationToken, "");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final String toString() {
        // Fields are read into locals first and then appended in declaration-independent order:
        // sessionId, firstSessionId, sessionIndex, eventTimestampUs, dataCollectionStatus,
        // firebaseInstallationId, firebaseAuthenticationToken.
        String sessionId = this.sessionId;
        String firstSessionId = this.firstSessionId;
        int sessionIndex = this.sessionIndex;
        long eventTimestampUs = this.eventTimestampUs;
        DataCollectionStatus dataCollectionStatus = this.dataCollectionStatus;
        String firebaseInstallationId = this.firebaseInstallationId;
        String firebaseAuthenticationToken = this.firebaseAuthenticationToken;
        StringBuilder sb = new StringBuilder();
        sb.append("SessionInfo(sessionId=");
        sb.append(sessionId);
        sb.append(", firstSessionId=");
        sb.append(firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        sb.append(firebaseInstallationId);
        sb.append(", firebaseAuthenticationToken=");
        sb.append(firebaseAuthenticationToken);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // Compares every field; the primitives use == and the references go through
        // Checks.areEqual, so any single difference returns false.
        if (!Checks.areEqual((Object) this.sessionId, (Object) sessionInfo.sessionId) || !Checks.areEqual((Object) this.firstSessionId, (Object) sessionInfo.firstSessionId) || this.sessionIndex != sessionInfo.sessionIndex || this.eventTimestampUs != sessionInfo.eventTimestampUs || !Checks.areEqual((Object) this.dataCollectionStatus, (Object) sessionInfo.dataCollectionStatus) || !Checks.areEqual((Object) this.firebaseInstallationId, (Object) sessionInfo.firebaseInstallationId) || !Checks.areEqual((Object) this.firebaseAuthenticationToken, (Object) sessionInfo.firebaseAuthenticationToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold over the fields in constructor order; reference fields
        // call hashCode directly, which relies on the constructor's non-null checks.
        int hashCode = ((((this.sessionId.hashCode() * 31) + this.firstSessionId.hashCode()) * 31) + this.sessionIndex) * 31;
        long timestamp = this.eventTimestampUs;
        // The long is folded into an int by XOR of its high and low halves; for example, a
        // timestamp of 2^32 + 5 gives 1 ^ 5 = 4.
        return ((((((hashCode + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + this.dataCollectionStatus.hashCode()) * 31) + this.firebaseInstallationId.hashCode()) * 31) + this.firebaseAuthenticationToken.hashCode();
    }
}
