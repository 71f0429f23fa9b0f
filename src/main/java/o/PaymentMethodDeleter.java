package o;

/**
 * Both operations complete with UnitValue through the callback. Neither returns a count.
 */
public abstract class PaymentMethodDeleter
{
    public abstract Object deleteAll(final SuspendCallback<? super UnitValue> p0) throws Exception;
    
    public abstract Object deleteBySaveId(final String p0, final SuspendCallback<? super UnitValue> p1) throws Exception;
}
