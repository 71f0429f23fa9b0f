/*
 * Interface with one method, ICustomTabsCallback, that takes no arguments and returns nothing.
 */
package o;

public interface lambdaopEvaluateParallelLazy2 {
    void ICustomTabsCallback();
}
