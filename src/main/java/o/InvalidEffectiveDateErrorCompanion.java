/*
 * Contract that turns a saved quotation into its list of display sections.
 */
package o;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.Save;

public interface InvalidEffectiveDateErrorCompanion {
    List<LicensesActivity> onActivityResized(Save save);
}
