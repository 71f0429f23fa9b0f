/*
 * Context element, found through its companion Key, that wraps continuations and releases wrapped
 * ones.
 */
package o

interface Interceptor : CallContext.ContextBase {
    
    fun <T> intercept(continuation: ContinuationCallback<in T>): ContinuationCallback<T>
    
    fun releaseInterceptedContinuation(continuation: ContinuationCallback<*>)
    
    companion object Key : CallContext.ContextKey<Interceptor>
}
