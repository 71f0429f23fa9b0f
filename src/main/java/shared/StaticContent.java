/*
 * Holds one function built through LambdaFactory around StaticContent$Body during class
 * initialization and hands it out from getCachedFactory.
 */
package shared;

public final class StaticContent {
    public static final StaticContent INSTANCE = new StaticContent();
    /**
     * It is assigned only here, so every call to getCachedFactory returns the same object.
     */
    private static TwoArgFunction<RenderScope, Integer, Empty> cachedFactory = (TwoArgFunction) LambdaFactory.create(-1388189631,
            false, StaticContent$Body.INSTANCE);

    public static TwoArgFunction<RenderScope, Integer, Empty> getCachedFactory() {
        return cachedFactory;
    }
}
