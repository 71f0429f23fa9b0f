/*
 * Maps a Gender to a display label; GenderLabelResolver implements it from string resources.
 */
package o;

import it.prima.feature.quotation.motor.person.Gender;

public interface GenderLabelProvider {
    String getGenderLabel(Gender gender);
}
