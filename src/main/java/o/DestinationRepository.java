/*
 * Declares suspending road-assistance lookups: a trigger by name, the claim issue types, a
 * destination trigger for an issue at a location, and all triggers. Each delivers a result that is
 * either a failure or the value.
 */
package o;

import it.prima.feature.places.Location;
import it.prima.feature.roadassistance.domain.ClaimIssueType;

import java.util.List;

public interface DestinationRepository {
    Object fetchByName(String str, SuspendCallback<? super Result<? extends NameFetch.Failure, Trigger>> callback);

    Object fetchClaimIssues(SuspendCallback<? super Result<? extends ClaimIssueFetch.Failure, ? extends List<ClaimIssueType>>> callback);

    Object fetchDestination(String str, ClaimIssueType claimIssueType, Location location, String str2, SuspendCallback<? super Result<? extends DestinationFetch.Failure, Trigger>> callback);

    Object fetchTriggers(SuspendCallback<? super Result<? extends TriggerFetch.Failure, ? extends List<Trigger>>> callback);
}
