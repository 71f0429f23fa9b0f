/*
 * Getter and setter contract for the other-involved-vehicles ViewState.
 */
package app;

import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.ViewState;

public interface ViewStateHolder {
    ViewState getViewState();

    void setViewState(ViewState viewState);
}
