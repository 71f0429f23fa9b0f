package o;

import it.prima.feature.quotation.motor.save.model.SaveAction;

public interface EffectiveDateChanger {
    /**
     * The result is delivered through the callback, which accepts a
     * SaveAction.ChangeEffectiveDate.
     */
    Object onChangeEffectiveDate(String str, SuspendCallback<? super SaveAction.ChangeEffectiveDate> callback);
}
