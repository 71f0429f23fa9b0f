/*
 * Marker subtype of HomeInsurance adding no members; the no-op tracer implements it.
 */
package o;

public interface HomeInsuranceCompanion extends HomeInsurance {
}
