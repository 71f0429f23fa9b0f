/*
 * Wraps a MimeHost and a Key as a Provider whose invoke passes both to MimeHost.access$600, so the
 * call waits until invoke.
 */
package o;

class DeferredInvoker implements Provider
{
    private final MimeHost owner;
    private final Key key;
    
    @Override
    public Object invoke() {
        // Nothing is cached, so each invoke repeats the call and returns what it yields at that
        // moment.
        return MimeHost.access$600(this.owner, this.key);
    }
    
    public DeferredInvoker(final MimeHost owner, final Key key) {
        this.owner = owner;
        this.key = key;
    }
}
