/*
 * Marks a type as a QuoteGuaranteeOptionserializer without adding any members.
 */
package o;

public class SelectionDefaultsCallback implements QuoteGuaranteeOptionserializer {
}
