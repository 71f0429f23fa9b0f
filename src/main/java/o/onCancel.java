/*
 * Suspending lookup: given a string, it completes with a Result of either a Throwable or a
 * SubstitutionFormConfiguration.
 */
package o;

import kotlin.coroutines.Continuation;

import common.Result;

import it.prima.feature.substitution.model.SubstitutionFormConfiguration;

public interface onCancel {
    Object ICustomTabsCallback(String str, Continuation<? super Result<? extends Throwable, SubstitutionFormConfiguration>> completion);
}
