package o;

import it.prima.feature.quotation.motor.person.Qualification;

/**
 * Turns a Qualification into a String; each implementation chooses the format.
 */
public interface QualificationFormatter {
    String format(Qualification qualification);
}
