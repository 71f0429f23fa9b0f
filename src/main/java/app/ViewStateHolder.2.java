/*
 * Contract for reading and replacing a held ViewState.
 */
package app;

import it.prima.feature.claims.form.ui.steps.basicinfo.ViewState;

public interface ViewStateHolder {
    void setViewState(ViewState viewState);

    ViewState getViewState();
}
