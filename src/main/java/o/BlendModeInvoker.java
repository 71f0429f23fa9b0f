/*
 * Adapts a resolver and one of its entries to Invokable: each invoke passes the input and the
 * entry's current value to the resolver.
 */
package o;

class BlendModeInvoker
implements Invokable
{
    private final BlendModeResolver blendMode;
    private final BlendModeResolver.Entry entry;
    
    @Override
    public Object invoke(Object input) {
        return this.blendMode.resolve(input, this.entry.value);
    }
    
    public BlendModeInvoker(final BlendModeResolver blendMode, final BlendModeResolver.Entry entry) {
        this.blendMode = blendMode;
        this.entry = entry;
    }
}
