package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Both operations complete with Unit through the callback. Neither returns a count.
 */
public abstract class PaymentMethodDeleter
{
    public abstract Object deleteAll(final Continuation<? super Unit> continuation) throws Exception;
    
    public abstract Object deleteBySaveId(final String saveId, final Continuation<? super Unit> continuation) throws Exception;
}
