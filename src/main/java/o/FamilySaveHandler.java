/*
 * Single-method handler for a standalone family home save action, returning an untyped result.
 */
package o;

import it.prima.feature.insurance.motor.model.InsuranceAction;

public interface FamilySaveHandler {
    Object handle(InsuranceAction.CreateFamilyStandaloneHomeSave createFamilyStandaloneHomeSave);
}
