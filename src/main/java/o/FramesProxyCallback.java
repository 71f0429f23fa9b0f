/*
 * Adapts a Boolean ResultCallback to a BooleanCallback that takes the value and an error together.
 */
package o;

class FramesProxyCallback implements ResultCallback<Boolean>
{
    private BooleanCallback callback;
    private FramesProxy framesProxy;
    
    FramesProxyCallback(final FramesProxy framesProxy, final BooleanCallback callback) {
        this.framesProxy = framesProxy;
        this.callback = callback;
    }
    
    @Override
    public void onResult(final ResultHolder<Boolean> resultHolder) {
        try {
            // A ResultException raised while reading the value is caught below and reported as
            // false with the exception.
            this.callback.onComplete((Boolean)resultHolder.getValue(ResultException.class), null);
        }
        catch (ResultException ex) {
            this.callback.onComplete(false, ex);
        }
    }
}
