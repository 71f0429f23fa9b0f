package o;

import it.prima.feature.claims.form.model.CymeLioState;

/**
 * Read-write access to the current CymeLioState.
 */
public interface CymeLioStateHolder {
    void setState(CymeLioState cymeLioState);

    CymeLioState getState();
}
