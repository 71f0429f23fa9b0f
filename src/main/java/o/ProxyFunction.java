/*
 * Function object that casts its argument to nextContour.ICustomTabsCallbackStubProxy and forwards
 * it, with a value read from owner at each call, to setProjectBackwards.extraCallback.
 */
package o;

class ProxyFunction implements getStagedSessionErrorCode
{
    private final getTtcIndex owner;
    
    @Override
    public Object invoke(final Object argument) {
        final getTtcIndex owner = this.owner;
        final nextContour.ICustomTabsCallbackStubProxy proxy = (nextContour.ICustomTabsCallbackStubProxy) argument;
        return setProjectBackwards.extraCallback(proxy, owner.ICustomTabsCallback_5.onPostMessage);
    }
    
    public ProxyFunction(final getTtcIndex owner) {
        this.owner = owner;
    }
}
