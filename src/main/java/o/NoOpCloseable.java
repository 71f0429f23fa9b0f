package o;

/**
 * Closing does nothing, so repeated closes are harmless.
 */
public final class NoOpCloseable implements CloseableResource {
    @Override
    public final void close() {
    }
}
