/*
 * Callback contract receiving one name-value string pair per call.
 */
package o;

public interface HomeInsuranceStatusInterrupted {
    void accept(String name, String value);
}
