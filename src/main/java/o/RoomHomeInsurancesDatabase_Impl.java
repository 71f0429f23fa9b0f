/*
 * Empty subclass of InsuranceActionProcessorModule that adds no members of its own.
 */
package o;

public class RoomHomeInsurancesDatabase_Impl extends InsuranceActionProcessorModule {
}
