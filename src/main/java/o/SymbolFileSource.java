/*
 * Contract for symbol files keyed by custom headers and a build number: submit takes a file and
 * returns nothing, fetch completes through a continuation with an exception or a file, and results
 * yields a flow of that same outcome type.
 */
package o;

public abstract interface SymbolFileSource
{
    public abstract ResultFlow<SuspendFun0<Exception, SymbolFile>> results();

    public abstract void submit(CustomHeaders paramCustomHeaders, BuildNumber paramBuildNumber, SymbolFile paramSymbolFile);

    public abstract Object fetch(CustomHeaders paramCustomHeaders, BuildNumber paramBuildNumber, SuspendCallback<? super SuspendFun0<? extends Exception, ? extends SymbolFile>> paramContinuation);
}
