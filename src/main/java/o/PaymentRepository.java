/*
 * Each method takes a Kotlin Continuation as its last parameter and returns Object, the shape of a
 * suspend function seen from Java. loadAll, delete and update also declare Exception.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import it.prima.domain.motor.payments.model.PaymentMethod;
import java.util.List;

public interface PaymentRepository {
    Object savePaymentMethods(String str, List<? extends PaymentMethod> list, Continuation<? super Unit> continuation);

    Object loadAll(Continuation<? super Unit> continuation) throws Exception;

    Object delete(String str, Continuation<? super Unit> continuation) throws Exception;

    Object update(String str, String str2, Continuation<? super Unit> continuation) throws Exception;

    Object getForUser(String str, Continuation<? super List<? extends PaymentMethod>> continuation);
}
