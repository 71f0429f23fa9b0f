/*
 * A coroutine-style contract: given a string, it yields a ChangeEffectiveDate save action, either
 * returned directly or delivered through the continuation.
 */
package o;

import kotlin.coroutines.Continuation;
import it.prima.feature.quotation.motor.save.model.SaveAction;

public interface EffectiveDateChanger {
    Object onChangeEffectiveDate(String str, Continuation<? super SaveAction.ChangeEffectiveDate> callback);
}
