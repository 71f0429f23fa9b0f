/*
 * Adapts BearingSupport.apply to BearingCallback: invoke unboxes its Integer argument and passes
 * it along with the stored support object.
 */
package app;

public final class BearingFunction implements BearingCallback
{
    private BearingSupport bearingSupport;
    
    public BearingFunction(final BearingSupport bearingSupport) {
        this.bearingSupport = bearingSupport;
    }
    
    @Override
    public final Object invoke(final Object value) {
        return BearingSupport.apply(this.bearingSupport, ((Integer)value).intValue());
    }
}
