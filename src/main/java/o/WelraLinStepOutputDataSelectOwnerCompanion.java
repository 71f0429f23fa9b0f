/*
 * Interface extending WelraLinVehicleActivityCompanion without adding members.
 */
package o;

public interface WelraLinStepOutputDataSelectOwnerCompanion extends WelraLinVehicleActivityCompanion {
}
