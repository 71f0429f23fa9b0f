/*
 * Subclass of RoomInsurancesDatabase that adds no members of its own.
 */
package o;

public class InsurancesDatabaseModule extends RoomInsurancesDatabase {
}
