/*
 * Gives read access to the current claim form state.
 */
package app;

public interface CymeLioStateProvider {
    it.prima.feature.claims.form.model.CymeLioState getState();
}
