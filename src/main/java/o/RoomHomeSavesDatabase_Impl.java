/*
 * Requires implementers to supply MotorClaimsEmailData through a single getter.
 */
package o;

import it.prima.feature.claims.email.MotorClaimsEmailData;

public interface RoomHomeSavesDatabase_Impl {
    MotorClaimsEmailData getEmailData();
}
