/*
 * Declares one call that hands a registerSessionCallback a Result holding either a Throwable or a
 * list of BodyShop values.
 */
package o;

import java.util.List;

import it.prima.feature.bodyshops.model.BodyShop;

public interface RecoverPasswordActivity {
    Object onActivityResized(registerSessionCallback<? super Result<? extends Throwable, ? extends List<BodyShop>>> registersessioncallback);
}
