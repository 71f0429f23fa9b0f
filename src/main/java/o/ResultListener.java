/*
 * Continuation-based call that delivers a result typed over a Throwable and a non-empty
 * IssuingCompany list.
 */
package o;

import common.Result;
import kotlin.coroutines.Continuation;

import arrow.core.NonEmptyList;

import it.prima.domain.motor.issuingcompany.IssuingCompany;

public interface ResultListener {
    Object onResult(Continuation<? super Result<? extends Throwable, NonEmptyList<IssuingCompany>>> callback);
}
