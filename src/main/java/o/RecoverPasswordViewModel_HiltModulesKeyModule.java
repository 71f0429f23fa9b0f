/*
 * Declares two overloads over BodyShop lists: one takes a list plus a callback typed on
 * getGlEsVersion, the other only a callback that receives a list.
 */
package o;

import java.util.List;

import it.prima.feature.bodyshops.model.BodyShop;

public interface RecoverPasswordViewModel_HiltModulesKeyModule {
    Object ICustomTabsCallback(List<BodyShop> list, registerSessionCallback<? super getGlEsVersion> registersessioncallback);

    Object ICustomTabsCallback(registerSessionCallback<? super List<BodyShop>> registersessioncallback);
}
