/*
 * Named item that keeps a Throwable in a public field after passing it to
 * NullChecks.checkNotNullParameter.
 */
package o;

public final class ThrowableKeyHolder implements NamedItem {
    public final Throwable throwable;

    private String message;

    public ThrowableKeyHolder(Throwable throwable) {
        NullChecks.checkNotNullParameter(throwable, "");
        this.throwable = throwable;
    }

    @Override
    public final String getName() {
        return this.message;
    }
}
