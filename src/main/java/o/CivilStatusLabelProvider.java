/*
 * Declares the contract for turning a CivilStatus into a display label.
 */
package o;

import it.prima.feature.quotation.motor.person.CivilStatus;

public interface CivilStatusLabelProvider {
    String getCivilStatusLabel(CivilStatus civilStatus);
}
