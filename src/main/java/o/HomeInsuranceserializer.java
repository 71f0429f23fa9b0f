/*
 * Holds the shared default serializer instance, created once when the interface loads.
 */
package o;

public interface HomeInsuranceserializer extends BaseSerializer {
    HomeInsuranceserializer DEFAULT = new DefaultHomeInsuranceSerializer();
}
