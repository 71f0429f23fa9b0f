package o;

/**
 * Final and without state or behaviour; injected where a screen asks for it.
 */
public final class CommonIntents {
    @javax.inject.Inject
    public CommonIntents() {
    }
}
