/*
 * Declares the contract for turning an Occupation into a display label.
 */
package o;

import it.prima.feature.quotation.motor.person.Occupation;

public interface OccupationLabelProvider {
    String getOccupationLabel(Occupation occupation);
}
