/*
 * Casts each argument to an update context and passes it, with the held decoder, to a static
 * decoder helper.
 */
package app;

class AlphaMaskInvoker implements ObjectFunction {

    private final UpdateDecoder decoder;

    @Override
    public Object invoke(Object updateContext) {
        return UpdateDecoder.access$1300(this.decoder, (UpdateContext) updateContext);
    }

    public AlphaMaskInvoker(UpdateDecoder decoder) {
        this.decoder = decoder;
    }
}
