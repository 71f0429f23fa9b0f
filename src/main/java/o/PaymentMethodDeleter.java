package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both operations complete with Unit through the callback. Neither returns a count.
 */
public abstract class PaymentMethodDeleter
{
    public abstract Object deleteAll(final Continuation<? super Unit> p0) throws Exception;
    
    public abstract Object deleteBySaveId(final String p0, final Continuation<? super Unit> p1) throws Exception;
}
