package o;

public final class GlEsVersionProvider implements Producer {
    @Override
    public final Object invoke() {
        // Always yields the shared empty result. Nothing is computed.
        return EmptyResult.INSTANCE;
    }
}
