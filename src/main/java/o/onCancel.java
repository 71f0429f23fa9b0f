package o;

import it.prima.feature.substitution.model.SubstitutionFormConfiguration;

public interface onCancel {
    /**
     * The result reaches completion as a Result holding either a Throwable or a
     * SubstitutionFormConfiguration.
     */
    Object ICustomTabsCallback(String str, registerSessionCallback<? super Result<? extends Throwable, SubstitutionFormConfiguration>> completion);
}
