/*
 * Holds a ViewState that callers can read and replace.
 */
package o;

import it.prima.feature.login.recoverpassword.ViewState;

public interface ViewStateHolder {
    public abstract ViewState getViewState();

    public abstract void setViewState(ViewState viewState);
}
