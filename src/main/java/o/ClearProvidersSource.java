/*
 * Stateless ValueSource singleton whose invoke simply returns the result of
 * ProviderRegistry.access$600().
 */
package o;

class ClearProvidersSource implements ValueSource
{
    public static final ClearProvidersSource INSTANCE = new ClearProvidersSource();

    @Override
    public Object invoke()
    {
        return ProviderRegistry.access$600();
    }

    public ClearProvidersSource() {}
}
