/*
 * Holds one shared two-argument render lambda, built once at class load from AliasInvoker, and
 * returns it from getLambda.
 */
package o;

public final class Alias {
    public static final Alias INSTANCE = new Alias();
    private static TwoArgFunction<RenderScope, Integer, NoValue> cache = (TwoArgFunction) LambdaFactory.create(-1759589767, false, AliasInvoker.INSTANCE);

    public static TwoArgFunction<RenderScope, Integer, NoValue> getLambda() {
        return cache;
    }
}
